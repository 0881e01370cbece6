package com.alrinor.iclub;

/**
 * Asks for the temporary password the hotel sent and confirms the subscription with it. build()
 * gives the Runnable that shows it, for a request to hand to the UI thread.
 */
public final class InputDialog extends DialogBase implements Closeable, Runnable {
	ScreenNavigator navigator;
	private SessionBuilder codeInput;

	public InputDialog(final ScreenNavigator screenNavigator) {
		super(R.string.st_empty_content_enter_code);
		this.navigator = screenNavigator;
	}

	@Override
	protected final ContainerLayout createContent() {
		VerticalLayout rootLayout = new VerticalLayout();

		codeInput = new SessionBuilder();
		codeInput.setDigitsOnly();
		codeInput.setMasked();
		rootLayout.addChild(codeInput.getView());

		TextButton submitButton = new TextButton(R.string.st_empty_item_submit);
		submitButton.setClickListener(this);
		rootLayout.addChild(submitButton.getContainer());

		return rootLayout;
	}

	/**
	 * Submit: sends the typed code.
	 */
	@Override
	public final void close() {
		new SubscribeConfirmRequest(navigator, codeInput.getText()).execute();
	}

	public final Runnable build() {
		return this;
	}

	@Override
	public final void run() {
		navigator.showDialog(create());
	}
}

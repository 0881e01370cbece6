package com.alrinor.iclub;

/**
 * An alert: its text, an optional message below it, an OK button for the primary listener and,
 * when a second text is given, a button labelled with it for the secondary listener. The buttons
 * leave dismissing to their listeners.
 */
public final class MessageDialog extends DialogBase {
	private String message;
	private String secondText;
	private Closeable primaryListener;
	private Closeable secondaryListener;

	public MessageDialog(int textRes) {
		this(ResourceLoader.loadString(textRes));
	}

	public MessageDialog(String text) {
		this(text, null);
	}

	public MessageDialog(String text, String secondText) {
		this.secondText = secondText;
		headerView.hide();
		messageView.setText(text);
	}

	public final void setMessage(String message) {
		this.message = message;
	}

	public final void setPrimaryListener(Closeable listener) {
		primaryListener = listener;
	}

	public final void setSecondaryListener(Closeable listener) {
		secondaryListener = listener;
	}

	@Override
	protected final ContainerLayout createContent() {
		VerticalLayout rootLayout = new VerticalLayout();
		if (message != null) {
			rootLayout.addChild(new TextLabel(message));
		}

		HorizontalLayout buttonRow = new HorizontalLayout();
		buttonRow.setDefaultSize(4, 2);

		ButtonControl primaryButton = new ButtonControl(ResourceLoader.loadString(android.R.string.ok));
		primaryButton.setClickListener(primaryListener);
		buttonRow.addChild(primaryButton);

		if (secondText != null) {
			ButtonControl secondaryButton = new ButtonControl(secondText);
			secondaryButton.setClickListener(secondaryListener);
			buttonRow.addChild(secondaryButton);
		}

		rootLayout.addChild(buttonRow);
		return rootLayout;
	}

	public final BaseDialog build() {
		return create();
	}
}

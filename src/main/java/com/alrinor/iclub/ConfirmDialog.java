package com.alrinor.iclub;

/**
 * Shows the phone number and e-mail typed and asks to confirm them. Confirming saves the screen's
 * other sections into the settings and sends the subscription; the other button returns to the
 * form.
 */
public final class ConfirmDialog extends DialogBase implements Closeable {
	ScreenNavigator navigator;
	private RegistrationForm form;
	private MainScreen screen;

	public ConfirmDialog(final RegistrationForm registrationForm, final ScreenNavigator screenNavigator, final MainScreen mainScreen) {
		super(R.string.st_empty_dialog_confirm_title);
		this.form = registrationForm;
		this.navigator = screenNavigator;
		this.screen = mainScreen;
		messageView.setText(form.phoneInput.getText() + "\n" + form.emailInput.getText());
	}

	@Override
	protected final ContainerLayout createContent() {
		HorizontalLayout buttonRow = new HorizontalLayout();
		buttonRow.setDefaultSize(4, 2);

		TextButton confirmButton = new TextButton(R.string.st_empty_item_submit);
		confirmButton.setClickListener(this);
		buttonRow.addChild(confirmButton.getContainer());

		TextButton backButton = new TextButton(R.string.st_empty_dialog_cancel);
		backButton.setClickListener(new ConfirmBackListener(this));
		buttonRow.addChild(backButton.getContainer());

		return buttonRow;
	}

	/**
	 * Confirm: the registration data is saved by the subscription once the server accepts it.
	 */
	@Override
	public final void close() {
		UserSettings settings = UserSettingsStore.load();
		screen.accountSection.save(settings);
		screen.verificationSection.save(settings);
		UserSettingsStore.save(settings);

		RegistrationData data = RegistrationStore.load();
		data.setPhone(form.phoneInput.getText());
		data.setEmail(form.emailInput.getText());
		new SubscribeRequest(navigator, data).execute();
	}
}

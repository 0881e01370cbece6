package com.alrinor.iclub;

/**
 * PIN protection on or off with the PIN typed twice, the minutes before the PIN is asked again,
 * and opening the door by NFC only where the device can.
 */
public final class VerificationSection {
	private ComboBoxControl securityBox;
	private SessionBuilder pinInput;
	private SessionBuilder pinAgainInput;
	private TextInput delayInput;
	private ComboBoxControl nfcBox;

	public final ViewElement buildContent() {
		VerticalLayout layout = new VerticalLayout();
		securityBox = addSwitch(layout, R.string.st_empty_label_security);
		pinInput = addPin(layout, R.string.st_empty_label_pin);
		pinAgainInput = addPin(layout, R.string.st_empty_label_pin_again);
		delayInput = RegistrationForm.addInput(layout, R.string.st_empty_label_delay, 1);
		if (CACSmartApp.isAudioKeyEnabled()) {
			nfcBox = addSwitch(layout, R.string.st_empty_label_nfc);
		}
		return layout;
	}

	/**
	 * With protection on, the PIN must not be empty and both PINs must be the same.
	 */
	public final void validate() throws CodedException {
		String pin = pinInput.getText();
		if (isOn(securityBox) && ("".equals(pin) || !pin.equals(pinAgainInput.getText()))) {
			throw new CodedException(ResourceLoader.loadString(R.string.st_empty_error_pin));
		}
	}

	/**
	 * Puts the options into the settings; an empty delay is 0, the PIN asked every time.
	 */
	final void save(UserSettings settings) {
		boolean security = isOn(securityBox);
		settings.setSecurityActivated(security);
		settings.setShortPassword(security ? pinInput.getText() : null);
		String delay = delayInput.getText();
		settings.setAskPasswordDelay("".equals(delay) ? 0 : Integer.parseInt(delay));
		settings.setPureNfcActivated(nfcBox != null && isOn(nfcBox));
	}

	private static ComboBoxControl addSwitch(VerticalLayout layout, int labelRes) {
		layout.addChild(new TextLabel(labelRes));
		ComboBoxControl box = new ComboBoxControl();
		box.addItem(R.string.st_empty_option_off);
		box.addItem(R.string.st_empty_option_on);
		layout.addChild(box);
		return box;
	}

	private static SessionBuilder addPin(VerticalLayout layout, int labelRes) {
		layout.addChild(new TextLabel(labelRes));
		SessionBuilder pin = new SessionBuilder();
		pin.setDigitsOnly();
		pin.setMasked();
		layout.addChild(pin.getView());
		return pin;
	}

	private static boolean isOn(ComboBoxControl box) {
		return ResourceLoader.loadString(R.string.st_empty_option_on).equals(box.getSelectedText());
	}
}

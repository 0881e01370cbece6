package com.alrinor.iclub;

import android.util.Patterns;

/**
 * The phone number and e-mail the guest registers with.
 */
public final class RegistrationForm {
	TextInput phoneInput;
	TextInput emailInput;

	public final ViewElement buildContent() {
		VerticalLayout layout = new VerticalLayout();
		phoneInput = addInput(layout, R.string.st_empty_label_phone, 3);
		emailInput = addInput(layout, R.string.st_empty_label_email, 4);
		return layout;
	}

	/**
	 * Throws with the message to show when the phone number or the e-mail is empty or malformed.
	 */
	public final void validate() throws CodedException {
		if (!Patterns.PHONE.matcher(phoneInput.getText()).matches()) {
			throw new CodedException(ResourceLoader.loadString(R.string.st_empty_error_phone));
		}
		if (!Patterns.EMAIL_ADDRESS.matcher(emailInput.getText()).matches()) {
			throw new CodedException(ResourceLoader.loadString(R.string.st_empty_error_email));
		}
	}

	/**
	 * Adds a label and a field of the TextInput input type (0 text, 1 digits, 3 phone, 4 e-mail)
	 * below it.
	 */
	static TextInput addInput(VerticalLayout layout, int labelRes, int inputType) {
		layout.addChild(new TextLabel(labelRes));
		TextInput input = new TextInput();
		input.setInputType(inputType);
		layout.addChild(input);
		return input;
	}
}

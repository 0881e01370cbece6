package com.alrinor.iclub;

/**
 * The field for a PIN or a code: digits only, masked.
 */
public final class SessionBuilder {
	private PasswordInput input = new PasswordInput();

	/**
	 * Accepts digits only.
	 */
	public final void setDigitsOnly() {
		input.setInputType(1);
	}

	/**
	 * Masks what is typed.
	 */
	public final void setMasked() {
		input.setPasswordMode();
	}

	public final ViewElement getView() {
		return input;
	}

	/**
	 * What was typed, "" when nothing.
	 */
	public final String getText() {
		return input.getText();
	}
}

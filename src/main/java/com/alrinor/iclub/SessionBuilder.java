package com.alrinor.iclub;

/**
 * The field for a PIN or a code: digits only, masked.
 */
public final class SessionBuilder {
	private PasswordInput input = new PasswordInput();

	/**
	 * Accepts digits only.
	 */
	public final void startSession() {
		input.setRow(1);
	}

	/**
	 * Masks what is typed.
	 */
	public final void stopSession() {
		input.createBackground();
	}

	public final ViewElement getView() {
		return input;
	}

	/**
	 * What was typed, "" when nothing.
	 */
	public final String getSessionId() {
		return input.getRow();
	}
}

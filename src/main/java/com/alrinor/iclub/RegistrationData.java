package com.alrinor.iclub;

/**
 * The guest's registration: phone number, e-mail and the strong password the server issued.
 */
public final class RegistrationData {

	private String phoneNumber;
	private String email;
	private String strongPassword;

	public final String getPhone() {
		return phoneNumber;
	}

	public final void setPhone(String phone) {
		phoneNumber = phone;
	}

	public final String getEmail() {
		return email;
	}

	public final void setEmail(String email) {
		this.email = email;
	}

	public final String getStrongPassword() {
		return strongPassword;
	}

	public final void setStrongPassword(String password) {
		strongPassword = password;
	}
}

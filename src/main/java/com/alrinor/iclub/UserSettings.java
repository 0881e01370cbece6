/*
 * Plain mutable holder for the user's options and the server connection values; it has no
 * constructor of its own, so a new instance starts with false, 0 and null until
 * UserSettingsStore.load fills every field from the store.
 */
package com.alrinor.iclub;

/**
 * The user's settings, and the hotel server's address, company id and support phone.
 */
public final class UserSettings {

	private boolean displayTutorial;
	private boolean pureNfcActivated;
	private boolean securityActivated;
	/**
	 * The PIN; VerificationSection.save sets it to null when protection is off.
	 */
	private String shortPassword;
	private int askPasswordDelay;
	private String serverUrl;
	private String companyId;
	private String openPhoneNumber;

	/**
	 * Package-private, unlike the other getters; UserSettingsStore.save reads it.
	 */
	final boolean isDisplayTutorial() {
		return displayTutorial;
	}

	public final void setDisplayTutorial(boolean display) {
		displayTutorial = display;
	}

	public final boolean isPureNfcActivated() {
		return pureNfcActivated;
	}

	public final void setPureNfcActivated(boolean activated) {
		pureNfcActivated = activated;
	}

	public final boolean isSecurityActivated() {
		return securityActivated;
	}

	public final void setSecurityActivated(boolean activated) {
		securityActivated = activated;
	}

	public final String getShortPassword() {
		return shortPassword;
	}

	public final void setShortPassword(String password) {
		shortPassword = password;
	}

	/**
	 * Minutes between two PIN checks; 0 asks every time.
	 */
	public final int getAskPasswordDelay() {
		return askPasswordDelay;
	}

	public final void setAskPasswordDelay(int minutes) {
		askPasswordDelay = minutes;
	}

	public final String getServerUrl() {
		return serverUrl;
	}

	public final void setServerUrl(String url) {
		serverUrl = url;
	}

	/**
	 * Reads and writes companyId; the store keeps it under that key.
	 */
	public final String getCpId() {
		return companyId;
	}

	public final void setCpId(String id) {
		companyId = id;
	}

	/**
	 * The support phone number.
	 */
	public final String getPhone() {
		// Shown as the support entry on SettingsScreen and stored under openPhoneNumber.
		return openPhoneNumber;
	}

	public final void setPhone(String phone) {
		openPhoneNumber = phone;
	}
}

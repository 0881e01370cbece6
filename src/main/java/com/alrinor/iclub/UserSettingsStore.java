/*
 * Maps the eight UserSettings fields to keys of one named preference store and back. load builds a
 * new UserSettings on each call, so callers change that object and hand it to save, which puts all
 * eight keys and then commits once.
 */
package com.alrinor.iclub;

/**
 * Loads and saves the UserSettings in the "UserSettings" preference store.
 */
public final class UserSettingsStore {

	private static final String STORE = "UserSettings";

	public static UserSettings load() {
		PreferenceStore store = PreferenceStore.open(STORE);
		// A new object per call, so two loads share no state.
		UserSettings settings = new UserSettings();
		settings.setDisplayTutorial(store.getBoolean("displayTutorial"));
		settings.setPureNfcActivated(store.getBoolean("pureNfcActivated"));
		settings.setSecurityActivated(store.getBoolean("securityActivated"));
		settings.setShortPassword(store.getString("shortPassword"));
		settings.setAskPasswordDelay(store.getInt("askPasswordDelay"));
		settings.setServerUrl(store.getString("serverUrl"));
		// The cpId and phone accessors map to the companyId and openPhoneNumber keys.
		settings.setCpId(store.getString("companyId"));
		settings.setPhone(store.getString("openPhoneNumber"));
		return settings;
	}

	/**
	 * A null string removes its key.
	 */
	public static void save(UserSettings settings) {
		PreferenceStore store = PreferenceStore.open(STORE);
		store.putBoolean("displayTutorial", settings.isDisplayTutorial());
		store.putBoolean("pureNfcActivated", settings.isPureNfcActivated());
		store.putBoolean("securityActivated", settings.isSecurityActivated());
		store.putString("shortPassword", settings.getShortPassword());
		store.putInt("askPasswordDelay", settings.getAskPasswordDelay());
		store.putString("serverUrl", settings.getServerUrl());
		store.putString("companyId", settings.getCpId());
		store.putString("openPhoneNumber", settings.getPhone());
		store.commit();
	}
}

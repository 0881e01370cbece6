/*
 * Copies each RegistrationData field to and from its own key in one preference store; load builds
 * a new object on every call.
 */
package com.alrinor.iclub;

/**
 * Loads and saves the RegistrationData in the "RegistrationData" preference store.
 */
public final class RegistrationStore {

	private static final String STORE = "RegistrationData";

	public static RegistrationData load() {
		PreferenceStore store = PreferenceStore.open(STORE);
		RegistrationData data = new RegistrationData();
		data.setPhone(store.getString("phoneNumber"));
		data.setEmail(store.getString("email"));
		data.setStrongPassword(store.getString("strongPassword"));
		return data;
	}

	/**
	 * ConfirmDialog loads this data and sets the phone and e-mail, then leaves saving to
	 * SubscribeRequest once the server accepts them.
	 */
	public static void save(RegistrationData data) {
		PreferenceStore store = PreferenceStore.open(STORE);
		store.putString("phoneNumber", data.getPhone());
		store.putString("email", data.getEmail());
		store.putString("strongPassword", data.getStrongPassword());
		store.commit();
	}
}

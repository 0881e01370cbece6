/*
 * Copies each AppState field to and from its own key in one preference store; load returns a new
 * object on every call, so edits persist only through save.
 */
package com.alrinor.iclub;

/**
 * Loads and saves the AppState in the "AppState" preference store.
 */
public final class AppStateStore {

	private static final String STORE = "AppState";

	public static AppState load() {
		PreferenceStore store = PreferenceStore.open(STORE);
		// Status goes to the constructor, the only field AppState needs at creation; the other
		// fields are set after it.
		AppState state = new AppState(store.getInt("status"));
		state.setCallCount(store.getInt("callCount"));
		state.setLastSecurityCheck(store.getLong("lastSecurityCheck"));
		state.setResetOtp(store.getString("resetOtp"));
		return state;
	}

	public static void save(AppState state) {
		PreferenceStore store = PreferenceStore.open(STORE);
		store.putInt("status", state.getStatus());
		store.putInt("callCount", state.getCallCount());
		store.putLong("lastSecurityCheck", state.getLastSecurityCheck());
		store.putString("resetOtp", state.getResetOtp());
		store.commit();
	}
}

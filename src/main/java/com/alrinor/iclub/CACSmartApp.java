package com.alrinor.iclub;

/**
 * The application: light theme with a dark action bar; the first screen follows the stored
 * AppState.
 */
public class CACSmartApp extends BaseApplication {

	@Override
	public void onCreate() {
		this.actionBarEnabled = true;
		this.themeVersion = 1;
		this.actionBarStyle = 2;
		super.onCreate();
	}

	/**
	 * Registration (MainScreen) for status 0 and 1, HomeActivity once the subscription is sent
	 * (2) or confirmed (3).
	 */
	@Override
	public Class getFirstScreen() {
		AppState state = AppStateStore.load();
		return state.isSubscribed() || state.isConfirmed() ? HomeActivity.class : MainScreen.class;
	}

	/**
	 * TRUE when the device can run the NFC session with the lock (NFC present and on).
	 */
	public static boolean isAudioKeyEnabled() {
		return new NfcFeatureCheck(BaseApplication.getInstance()).isAvailable();
	}
}

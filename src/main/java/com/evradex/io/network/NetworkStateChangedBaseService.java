/*
 * Keeps a persisted on/off flag for network listening and reacts to connectivity broadcasts only
 * while that flag is on. The flag lives in a preference store opened in the constructor, and every
 * entry point reloads it first. A listening action stores the new value. A connectivity change
 * goes to the running application, or, when none exists, to the application's activity through a
 * pending intent.
 */
package com.evradex.io.network;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;

import com.evradex.mad.DoNotObfuscate;
import com.alrinor.iclub.BaseApplication;
import com.alrinor.iclub.Marker;
import com.alrinor.iclub.PreferenceStore;
import com.alrinor.iclub.ScheduledServiceBase;

public class NetworkStateChangedBaseService extends ScheduledServiceBase
		implements DoNotObfuscate {

	public static final String EXTRA_LISTENING_STATE = "EXTRA_LISTENING_STATE";
	public static final String EXTRA_NETWORK_STATE_CHANGED = "EXTRA_NETWORK_STATE_CHANGED";

	private String enabledKey;
	private boolean listening = false;

	private PreferenceStore settings;
	private String settingsName;

	public NetworkStateChangedBaseService() {
		super("NetworkStateChangedService");
		this.settingsName = "com.evradex.io.network.Network_Setting";
		this.enabledKey = "com.evradex.io.network.Is_Network_Enabled";
		this.settings = PreferenceStore.open(this.settingsName);
	}

	/**
	 * The field starts false in each new instance, so every handler reloads the stored value
	 * before using it.
	 */
	private void loadEnabledState() {
		listening = settings.getBoolean(enabledKey);
	}

	protected void onListeningStateChanged(boolean enabled) {
		// The value is committed before the field is updated, so a later instance reads the same
		// state.
		settings.putBoolean(enabledKey, enabled);
		settings.commit();
		listening = enabled;
	}

	protected void onNetworkStateChanged() {
		BaseApplication application = BaseApplication.getInstance();

		if (application != null) {
			BaseApplication.getInstance();
			new Marker();
			BaseApplication.onNetworkChange();

		} else {
			// With no application instance, the activity class name comes from getApplication(),
			// and the extra marks the launch as a network change.
			Intent localIntent = new Intent();
			localIntent.setComponent(new ComponentName(
					this,
					((BaseApplication) getApplication()).getActivityClassName()));

			localIntent.putExtra(EXTRA_NETWORK_STATE_CHANGED,
					EXTRA_NETWORK_STATE_CHANGED);
			try {
				// FLAG_CANCEL_CURRENT with the fixed request code 101 drops any earlier pending
				// intent of this kind, so the extras just set are the ones sent.
				PendingIntent.getActivity(this, 101,
						localIntent, PendingIntent.FLAG_CANCEL_CURRENT).send();
			} catch (PendingIntent.CanceledException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onReboot(Intent intent) {
		loadEnabledState();
	}

	@Override
	protected void onReceiveIntent(Intent intent) {
		loadEnabledState();

		String action = intent.getAction();
		if (NetworkEventReceiver.ACTION_NETWORK_LISTENING.equals(action)) {
			// A listening action without the extra turns listening off, because the default is
			// false.
			onListeningStateChanged(intent.getBooleanExtra(
					EXTRA_LISTENING_STATE, false));
		} else if (NetworkEventReceiver.ACTION_CONNECTIVITY_CHANGE
				.equals(action)) {
			if (listening) {
				onNetworkStateChanged();
			}
		}
	}

	@Override
	protected void onReplacePackage(Intent intent) {
		loadEnabledState();
	}

	@Override
	protected void onRestartPackage(Intent intent) {
		loadEnabledState();
	}

	@Override
	protected void onScreenOff(Intent intent) {
		loadEnabledState();
	}
}

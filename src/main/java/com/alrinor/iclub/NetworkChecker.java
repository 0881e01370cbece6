/*
 * Reports whether the active network is connected, through one shared instance created lazily on
 * the first call.
 */
package com.alrinor.iclub;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkChecker {
	private static NetworkChecker instance = null;

	/**
	 * Taken from ScreenNavigator's context when that instance is built, so the context must exist
	 * by the first call.
	 */
	private ConnectivityManager connectivityManager = (ConnectivityManager) ScreenNavigator.instance.getContext().getSystemService("connectivity");

	private NetworkChecker() {
	}

	public static boolean isNetworkConnected() {
		if (instance == null) {
			instance = new NetworkChecker();
		}

		NetworkInfo networkInfo = instance.connectivityManager.getActiveNetworkInfo();

		// No active network gives false.
		return networkInfo != null ? networkInfo.isConnected() : false;
	}
}

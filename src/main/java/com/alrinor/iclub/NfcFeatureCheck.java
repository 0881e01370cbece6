/*
 * Reports NFC as available only when the device declares the NFC hardware feature and its default
 * adapter is enabled.
 */
package com.alrinor.iclub;

import android.app.Application;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;

public final class NfcFeatureCheck extends FeatureCheck {

	private BaseApplication context;
	private Application application;

	public NfcFeatureCheck(BaseApplication context) {
		this.context = context;
		application = context;
	}

	@Override
	public final boolean isAvailable() {
		PackageManager manager = application.getPackageManager();
		// getDefaultAdapter returns null on devices without NFC, so the feature check guards the
		// isEnabled call.
		if (manager.hasSystemFeature("android.hardware.nfc")) {
			return NfcAdapter.getDefaultAdapter(context).isEnabled();
		}
		return false;
	}
}

package com.alrinor.iclub;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.evradex.notification.push.GCMPushService;

/**
 * Lazily created singleton; the class has no instance state.
 */
public final class PushHelper {
	
	/* Singleton */
	private static PushHelper instance = null;
	
	private PushHelper() {
	}
	
	public static PushHelper getInstance() {
		if (instance == null) {
			instance = new PushHelper();
		}
		
		return instance;
	}
	
	public static void dispatch(String payload) {
		BaseApplication.getInstance();
		new PushPayload(payload);
		BaseApplication.onPushReceived();
	}
	
	/**
	 * Gets the Google API Key in order to subscribe to push notifications.
	 * @return the Google API Key
	 */
	public static String getGoogleApiKey() {
		// The key is read from the meta-data of the GCMPushService manifest entry, named by the
		// package name followed by ".GOOGLE_API_KEY".
		ComponentName cn = new ComponentName(BaseApplication.getInstance(), GCMPushService.class);
		ServiceInfo info = null;
		
		try {
			info = BaseApplication.getInstance().getPackageManager().getServiceInfo(cn, PackageManager.GET_META_DATA);
			
			Object ret = info.metaData.get(BaseApplication.getInstance().getPackageName() + 
					".GOOGLE_API_KEY"
			);
			
			// the first four characters of the stored value are a prefix
			return ret.toString().substring(4);
		} catch (Exception e) {
			// Any failure, such as missing meta-data or a value shorter than four characters, is
			// reported as this RuntimeException.
			throw new RuntimeException(
					"Unable to retrieve Google API Key from Manifest file. " +
					"Please verify your Manifest.");
		}
	}
}

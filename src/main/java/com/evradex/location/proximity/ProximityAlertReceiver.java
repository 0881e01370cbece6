/*
 * Sends every broadcast it receives to ProximityAlertService. It also defines the action strings
 * that service checks: one to unregister all alerts, one each to register or unregister a single
 * region, and the one a fired alert carries.
 */
package com.evradex.location.proximity;

import android.content.Intent;

import com.evradex.mad.DoNotObfuscate;
import com.alrinor.iclub.EventReceiverBase;

public class ProximityAlertReceiver extends EventReceiverBase implements DoNotObfuscate {

	public static final String ACTION_UNREGISTER_ALL = "com.evradex.location.ACTION_UNREGISTER_ALL";
	public static final String ACTION_UNREGISTER_REGION = "com.evradex.location.ACTION_UNREGISTER_REGION";
	public static final String ACTION_REGISTER_REGION = "com.evradex.location.ACTION_REGISTER_REGION";

	public static final String PROXIMITY_CHANGED = "com.evradex.location.PROXIMITY_CHANGED";
	private static final Class serviceClass = ProximityAlertService.class;

	@Override
	public Class getBoundServiceClass(Intent intent) {
		return serviceClass;
	}
}

/*
 * Routes every broadcast this receiver gets to NetworkStateChangedService, whatever its action.
 * The service compares against these two action strings.
 */
package com.evradex.io.network;

import android.content.Intent;

import com.evradex.mad.DoNotObfuscate;
import com.alrinor.iclub.EventReceiverBase;

public class NetworkEventReceiver extends EventReceiverBase implements
		DoNotObfuscate {

	public static final String ACTION_CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";
	public static final String ACTION_NETWORK_LISTENING = "com.evradex.io.network.ACTION_NETWORK_LISTENING";
	private static final Class serviceClass = NetworkStateChangedService.class;

	@Override
	public Class getBoundServiceClass(Intent intent) {
		return serviceClass;
	}

}

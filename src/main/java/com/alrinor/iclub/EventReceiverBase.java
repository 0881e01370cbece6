package com.alrinor.iclub;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Base of the framework's receivers: starts the bound service with the received intent, holding
 * the static wake lock that the service releases.
 */
public abstract class EventReceiverBase extends BroadcastReceiver {

	/**
	 * @return the service that handles this intent, or null for none
	 */
	public abstract Class getBoundServiceClass(Intent intent);

	@Override
	public void onReceive(Context context, Intent intent) {
		Class serviceClass = getBoundServiceClass(intent);

		if (serviceClass != null) {
			WakefulIntentService.acquireStaticLock(context);
			context.startService(new Intent(intent).setClass(context, serviceClass));
		}
	}
}

/*
 * Handles each start command between acquiring and releasing a lock for its start id, and asks to
 * be restarted sticky.
 */
package com.evradex.io.network;

import android.app.Service;
import android.content.Intent;

import com.evradex.mad.DoNotObfuscate;

public class NetworkStateChangedService extends
		NetworkStateChangedBaseService implements DoNotObfuscate {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		acquireLock(startId);
		super.onStartCommand(intent, flags, startId);
		releaseLock();
		return Service.START_STICKY;
	}
}

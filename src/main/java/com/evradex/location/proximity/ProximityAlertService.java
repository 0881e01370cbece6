package com.evradex.location.proximity;

import android.app.Service;
import android.content.Intent;

import com.evradex.mad.DoNotObfuscate;

public class ProximityAlertService extends ProximityAlertBaseService implements DoNotObfuscate {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The lock is held around the base start handling, as in the other services.
		acquireLock(startId);
		super.onStartCommand(intent, flags, startId);
		releaseLock();
		return Service.START_STICKY;
	}
}

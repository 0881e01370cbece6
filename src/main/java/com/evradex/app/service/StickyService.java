/*
 * Runs each start command under a lock taken for its start id and asks to be restarted sticky
 * after being killed.
 */
package com.evradex.app.service;

import android.app.Service;
import android.content.Intent;
import android.util.Log;

import com.evradex.mad.DoNotObfuscate;

public class StickyService extends ServiceBaseService implements DoNotObfuscate {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.d("TAG", "sticky");
		
		acquireLock(startId);
		super.onStartCommand(intent, flags, startId);		
		releaseLock();
		
		return Service.START_STICKY;
	}
}

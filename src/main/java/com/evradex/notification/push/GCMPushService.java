package com.evradex.notification.push;

import android.app.IntentService;
import android.content.Intent;

import com.evradex.mad.DoNotObfuscate;
import com.alrinor.iclub.PushHelper;

/**
 * Receives a push message and hands its payload (the extra "payload", a JSON text) to PushHelper.
 * The registration with Google's push service is not part of this project.
 */
public class GCMPushService extends IntentService implements DoNotObfuscate {

	public static final String EXTRA_PAYLOAD = "payload";

	public GCMPushService() {
		super("GCMPushService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		PushHelper.dispatch(intent.getStringExtra(EXTRA_PAYLOAD));
	}
}

/*
 * Routes each intent that a wakeful intent service receives by its action string: four system
 * broadcasts each get their own abstract hook, and everything else goes to onReceiveIntent, so a
 * subclass implements all five.
 */
package com.alrinor.iclub;

import android.content.Intent;

/**
 * Base of the framework's background services: hands each intent to the handler of its action.
 */
public abstract class ScheduledServiceBase extends WakefulIntentService {

	public ScheduledServiceBase(String name) {
		super(name);
	}

	@Override
	protected void doWakefulWork(Intent intent) {
		// A null action matches none of the constants, because equals is called on them, and falls
		// through to onReceiveIntent.
		String action = intent.getAction();

		if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {
			onReboot(intent);
		} else if (Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
			onReplacePackage(intent);
		} else if (Intent.ACTION_PACKAGE_RESTARTED.equals(action)) {
			onRestartPackage(intent);
		} else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
			onScreenOff(intent);
		} else {
			onReceiveIntent(intent);
		}
	}

	protected abstract void onReboot(Intent intent);

	protected abstract void onReceiveIntent(Intent intent);

	protected abstract void onReplacePackage(Intent intent);

	protected abstract void onRestartPackage(Intent intent);

	protected abstract void onScreenOff(Intent intent);
}

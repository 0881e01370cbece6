package com.evradex.app.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.format.DateUtils;
import android.util.Log;

import com.evradex.mad.DoNotObfuscate;
import com.alrinor.iclub.ScheduledServiceBase;

/**
 * Base class for a service definition.
 */
public class ServiceBaseService extends ScheduledServiceBase implements DoNotObfuscate {

	/**
	 * These fields mirror the current schedule in memory only. They reach the preferences only in
	 * the schedule action of onReceiveIntent.
	 */
	private boolean scheduled = false;
	private long interval;
	
	public ServiceBaseService() {
		super("BackgroundService");
	}

	private PendingIntent alarmIntent;
		
	/**
	 * A fixed request code and the same receiver and action give an equal PendingIntent on every
	 * call. That lets the stop branch rebuild it to cancel the alarm.
	 */
	private static PendingIntent createServiceIntent(Context context, Class serviceClass) {
		Intent intent = new Intent(context, ServiceEventReceiver.class);
		intent.setAction("com.evradex.app.ACTION_START_SERVICE");
		intent.putExtra("EXTRA_CLASSNAME", serviceClass.getName());
		return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	/**
	 * Reads the stored interval and scheduled flag from the
	 * shared settings and, if the service was scheduled,
	 * schedules it again.
	 */
	private void restoreSchedule() {
		final SharedPreferences preferences = getSharedPreferences(
				"com.evradex.app.service.SharedPreferences", Context.MODE_PRIVATE);		
		// -1 means no interval is stored, as after a stop clears the file. In that case the fields
		// are left as they are.
		long storedInterval = preferences.getLong("com.evradex.app.service.interval", -1);
		final boolean isScheduled = preferences.getBoolean("com.evradex.app.service.scheduled", false);
		
		if (storedInterval != -1) {
			setSchedule(storedInterval, isScheduled);
		}
		
		// This tests the field just set by setSchedule, not the local isScheduled.
		if (scheduled) {
			scheduleRepeating(interval);
		}
	}
	
	private void scheduleRepeating(long milliseconds) {
		alarmIntent = createServiceIntent(this, getClass());
		AlarmManager am =  (AlarmManager) getSystemService(ALARM_SERVICE);
		
		Log.d("Scheduled Service", "AlarmManager schedule inexact periodic " 
				+ "(RTC_WAKEUP) with period in milliseconds: " + milliseconds);
		
		// The first alarm fires one period from now, not at once. For example, 1 800 000 ms gives
		// a first run about 30 minutes later.
		long startTime = System.currentTimeMillis() + milliseconds;
		am.setInexactRepeating(AlarmManager.RTC_WAKEUP, startTime, milliseconds, alarmIntent);
		
		// This only updates the fields. The caller persists them.
		setSchedule(milliseconds, true);
	}

	/**
	 * Stores the interval and whether the service is scheduled.
	 * @param interval The interval in milliseconds
	 * @param scheduled Whether it is scheduled
	 */
	private void setSchedule(final long interval, final boolean scheduled) {
		this.interval = interval;
		this.scheduled = scheduled;	
	}

	/**
	 * does nothing for this type of background task.
	 */
	protected void doExecute() {
		
	}

	@Override
	protected void onReboot(Intent intent) {
		Log.d("Scheduled Service", "on reboot");
		restoreSchedule();
	}

	@Override
	protected void onReceiveIntent(Intent intent) {
		try {
			Log.d("Scheduled Service", "onreceive");
			
			final String action = intent.getAction();

			if ("com.evradex.app.ACTION_START_SERVICE".equals(action)) {
				Log.d("Scheduled Service", "start");
				doExecute();	// run just once an exit
			} else if ("com.evradex.app.ACTION_SCHEDULE_SERVICE".equals(action)) {
				// With no EXTRA_INTERVAL, the period defaults to half an hour (1 800 000 ms).
				final long milliseconds = intent.getLongExtra(
						"EXTRA_INTERVAL", DateUtils.HOUR_IN_MILLIS / 2);
				// The task runs once immediately, then repeats from one interval later.
				doExecute();				
				scheduleRepeating(milliseconds);				
			    final SharedPreferences preferences = getSharedPreferences(
					"com.evradex.app.service.SharedPreferences", 
					Context.MODE_PRIVATE);
				
				SharedPreferences.Editor edit = preferences.edit();
				// These are written after scheduleRepeating, so the stored values are the new
				// interval and true.
				edit.putLong("com.evradex.app.service.interval", this.interval);
				edit.putBoolean("com.evradex.app.service.scheduled", this.scheduled);
				edit.commit();				
				
			} else if ("com.evradex.app.ACTION_STOP_SERVICE".equals(action)) {
				Log.d("Scheduled Service", "stop");
				
				// The rebuilt intent matches the one handed to AlarmManager, so cancel removes
				// that alarm.
				alarmIntent = createServiceIntent(this, getClass());
				
				if (alarmIntent != null) {
					AlarmManager am =  (AlarmManager) getSystemService(ALARM_SERVICE);
					am.cancel(alarmIntent);
				}
				
		    	SharedPreferences preferences = getSharedPreferences(
						"com.evradex.app.service.SharedPreferences", 
						Context.MODE_PRIVATE);
				SharedPreferences.Editor edit = preferences.edit();
				// This removes every key in the file, so a later restore reads -1 and schedules
				// nothing.
				edit.clear();
				edit.commit();
				
				alarmIntent = null;
				setSchedule(0, false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onReplacePackage(Intent intent) {
		Log.d("Scheduled Service", "on replace package");		
		restoreSchedule();
	}

	@Override
	protected void onRestartPackage(Intent intent) {
		Log.d("Scheduled Service", "on restart package");
		restoreSchedule();
	}

	@Override
	protected void onScreenOff(Intent intent) {
		Log.d("Scheduled Service", "screen off");
		// Only a lost alarm is set again: setting a live one anew would put its next run a full
		// period after each screen-off.
		Intent alarm = new Intent(this, ServiceEventReceiver.class).setAction("com.evradex.app.ACTION_START_SERVICE");
		if (PendingIntent.getBroadcast(this, 0, alarm, PendingIntent.FLAG_NO_CREATE) == null) {
			restoreSchedule();
		}
	}
}

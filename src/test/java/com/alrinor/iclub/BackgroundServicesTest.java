/*
 * Drives the background services the way the platform would: each test sends a broadcast or starts
 * a service, and runStartedServices then creates and runs every service that was started, idling
 * the loopers it adds. HookApp records which application hooks fire, in order, and
 * ShadowProximityLocationManager keeps the regions handed to LocationManager so they can be read
 * back. setUp resets the static preference cache and the region map, since both would otherwise
 * carry one test's values into the next.
 */
package com.alrinor.iclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.evradex.app.ScreenActivity;
import com.evradex.app.service.ServiceEventReceiver;
import com.evradex.app.service.StickyService;
import com.evradex.io.network.NetworkEventReceiver;
import com.evradex.io.network.NetworkStateChangedBaseService;
import com.evradex.location.proximity.ProximityAlertReceiver;
import com.evradex.notification.Notification;
import com.evradex.notification.push.GCMPushService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The background services, each reached through the receiver (or service) a caller sends to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BackgroundServicesTest.HookApp.class,
		shadows = BackgroundServicesTest.ShadowProximityLocationManager.class)
public class BackgroundServicesTest {

	/** The application, recording which of its hooks are called. */
	public static class HookApp extends CACSmartApp {
		/**
		 * Hook names in call order; tests compare it with exact lists, so both order and repeats
		 * count.
		 */
		final List<String> hooks = new ArrayList<String>();

		@Override
		protected void pushReceived() {
			hooks.add("push");
		}

		@Override
		protected void proximityAlert() {
			hooks.add("alert");
		}

		@Override
		protected void networkChanged() {
			hooks.add("network");
		}

		@Override
		public void proximityChanged() {
			hooks.add("proximity");
		}
	}

	/** Records LocationManager's proximity alerts, which Robolectric does not shadow. */
	@Implements(LocationManager.class)
	public static class ShadowProximityLocationManager extends ShadowLocationManager {
		/**
		 * Keyed by the PendingIntent, so removeProximityAlert with the same intent drops its
		 * entry. The LinkedHashMap keeps insertion order, which makes iterator().next() the first
		 * region added.
		 */
		static final Map<PendingIntent, String> alerts = new LinkedHashMap<PendingIntent, String>();

		@Implementation
		protected void addProximityAlert(double latitude, double longitude, float radius,
				long expiration, PendingIntent intent) {
			// The radius is a float, so a radius of 150 reads back as "48.85,2.35,150.0".
			alerts.put(intent, latitude + "," + longitude + "," + radius);
		}

		@Implementation
		protected void removeProximityAlert(PendingIntent intent) {
			alerts.remove(intent);
		}
	}

	private HookApp app;

	@Before
	public void setUp() {
		app = (HookApp) RuntimeEnvironment.getApplication();
		// Replaces PreferenceStore's static cache field with an empty map, so values cached by an
		// earlier test are not seen.
		ReflectionHelpers.setStaticField(PreferenceStore.class, "cache", new HashMap());
		ShadowProximityLocationManager.alerts.clear();
	}

	private void broadcast(Intent intent) throws Exception {
		app.sendBroadcast(intent);
		// sendBroadcast only queues the intent; runStartedServices delivers it and runs whatever
		// the receiver starts.
		runStartedServices();
	}

	/** Delivers pending broadcasts, then runs each service a receiver started until its work is done. */
	private void runStartedServices() throws Exception {
		// Idling the main looper first delivers the queued broadcasts, and receivers start
		// services there.
		shadowOf(Looper.getMainLooper()).idle();
		Intent started;
		// Loops until no started service is left, so a service started while another runs is run
		// too.
		while ((started = shadowOf(app).getNextStartedService()) != null) {
			// Loopers existing before the service runs are noted, so the ones it creates (an
			// IntentService's worker thread, for instance) can be told apart and idled.
			List<Looper> before = new ArrayList<Looper>(ShadowLooper.getAllLoopers());
			Class<? extends Service> type = Class.forName(started.getComponent().getClassName())
					.asSubclass(Service.class);
			// Flags 0 and start id 1.
			Robolectric.buildService(type, started).create().startCommand(0, 1);
			// Iterates a copy, so the list can grow while loopers are idled without disturbing the
			// loop.
			for (Looper looper : new ArrayList<Looper>(ShadowLooper.getAllLoopers())) {
				if (!before.contains(looper)) {
					shadowOf(looper).idle();
				}
			}
			// Work the service posted back to the main thread runs before the next started service
			// is taken.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private static Intent serviceIntent(String action) {
		// Every service intent carries StickyService's class name under EXTRA_CLASSNAME.
		return new Intent(action).putExtra("EXTRA_CLASSNAME", StickyService.class.getName());
	}

	@Test
	public void scheduledServiceIsSetStoppedAndRestoredAfterReboot() throws Exception {
		AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		ShadowAlarmManager alarms = shadowOf(am);
		// The schedule is kept in this preference file, which is where the reboot path restores it
		// from.
		SharedPreferences stored = app.getSharedPreferences(
				"com.evradex.app.service.SharedPreferences", Context.MODE_PRIVATE);

		// A 60000 ms interval must give one repeating alarm and store both the interval and the
		// scheduled flag.
		broadcast(serviceIntent("com.evradex.app.ACTION_SCHEDULE_SERVICE").putExtra("EXTRA_INTERVAL", 60000L));
		assertEquals(1, alarms.getScheduledAlarms().size());
		assertEquals(60000L, alarms.getScheduledAlarms().get(0).interval);
		assertEquals(60000L, stored.getLong("com.evradex.app.service.interval", -1));
		assertTrue(stored.getBoolean("com.evradex.app.service.scheduled", false));

		// A reboot drops the alarm. ServiceEventReceiver only serves an intent that names the service.
		am.cancelAll();
		// The receiver is called directly with the boot action; the alarm it sets again must take
		// the stored 60000 ms interval.
		new ServiceEventReceiver().onReceive(app, serviceIntent(Intent.ACTION_BOOT_COMPLETED));
		runStartedServices();
		assertEquals(60000L, alarms.getScheduledAlarms().get(0).interval);

		broadcast(serviceIntent("com.evradex.app.ACTION_STOP_SERVICE"));
		assertTrue(alarms.getScheduledAlarms().isEmpty());
		// Stopping cancels the alarm and deletes the stored interval, so a later boot has nothing
		// to restore.
		assertFalse(stored.contains("com.evradex.app.service.interval"));
	}

	/** A screen-off within the period leaves the set alarm's time alone. */
	@Test
	public void screenOffKeepsTheScheduledAlarmsTime() throws Exception {
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		broadcast(serviceIntent("com.evradex.app.ACTION_SCHEDULE_SERVICE").putExtra("EXTRA_INTERVAL", 60000L));
		long due = alarms.getScheduledAlarms().get(0).triggerAtTime;
		// The 10 ms pause moves the clock on, so a rescheduling on screen-off would give a later
		// trigger time and fail the equality below.
		Thread.sleep(10);
		new ServiceEventReceiver().onReceive(app, serviceIntent(Intent.ACTION_SCREEN_OFF));
		runStartedServices();
		assertEquals(1, alarms.getScheduledAlarms().size());
		assertEquals(due, alarms.getScheduledAlarms().get(0).triggerAtTime);
	}

	@Test
	public void connectivityChangeReachesTheHookOnlyWhileListening() throws Exception {
		// Switching listening on through the receiver stores true under Is_Network_Enabled in the
		// network settings file.
		broadcast(new Intent(NetworkEventReceiver.ACTION_NETWORK_LISTENING)
				.putExtra(NetworkStateChangedBaseService.EXTRA_LISTENING_STATE, true));
		assertTrue(app.getSharedPreferences("com.evradex.io.network.Network_Setting", Context.MODE_PRIVATE)
				.getBoolean("com.evradex.io.network.Is_Network_Enabled", false));
		broadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		assertEquals(Arrays.asList("network"), app.hooks);

		broadcast(new Intent(NetworkEventReceiver.ACTION_NETWORK_LISTENING)
				.putExtra(NetworkStateChangedBaseService.EXTRA_LISTENING_STATE, false));
		// With listening switched off, a second connectivity change adds no entry, so the list
		// still holds one "network".
		broadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		assertEquals(Arrays.asList("network"), app.hooks);
	}

	/** With no application instance, a connectivity change opens the launcher screen. */
	@Test
	public void connectivityChangeWithoutTheApplicationInstanceOpensTheLauncher() throws Exception {
		broadcast(new Intent(NetworkEventReceiver.ACTION_NETWORK_LISTENING)
				.putExtra(NetworkStateChangedBaseService.EXTRA_LISTENING_STATE, true));
		// Cleared inside try so finally puts the instance back even if the broadcast throws; later
		// tests depend on it.
		BaseApplication.instance = null;
		try {
			broadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		} finally {
			BaseApplication.instance = app;
		}
		// Without the instance the service starts ScreenActivity instead of calling a hook, with
		// EXTRA_NETWORK_STATE_CHANGED set.
		Intent launcher = shadowOf(app).getNextStartedActivity();
		assertEquals(ScreenActivity.class.getName(), launcher.getComponent().getClassName());
		assertTrue(launcher.hasExtra(NetworkStateChangedBaseService.EXTRA_NETWORK_STATE_CHANGED));
	}

	private static Intent region(String action, String json) {
		// The region travels as JSON text in the extra "Proximity".
		return new Intent(action).putExtra("Proximity", json);
	}

	@Test
	public void proximityAlertsAreAddedRemovedAndReported() throws Exception {
		Map<PendingIntent, String> alerts = ShadowProximityLocationManager.alerts;
		String hotel = "{\"latitude\":48.85,\"longitude\":2.35,\"radius\":150}";
		broadcast(region(ProximityAlertReceiver.ACTION_REGISTER_REGION, hotel));
		// Registering one region gives one alert with latitude 48.85, longitude 2.35 and radius
		// 150.
		assertEquals(Collections.singletonList("48.85,2.35,150.0"), new ArrayList<String>(alerts.values()));

		// The location service fires the alert's PendingIntent when the device enters the region.
		alerts.keySet().iterator().next().send(app, 0,
				new Intent().putExtra(LocationManager.KEY_PROXIMITY_ENTERING, true));
		// Sending the PendingIntent with KEY_PROXIMITY_ENTERING true starts the proximity service;
		// it calls proximityChanged before proximityAlert.
		runStartedServices();
		assertEquals(Arrays.asList("proximity", "alert"), app.hooks);

		// Unregistering with the same JSON removes the alert added for it.
		broadcast(region(ProximityAlertReceiver.ACTION_UNREGISTER_REGION, hotel));
		assertTrue(alerts.isEmpty());

		broadcast(region(ProximityAlertReceiver.ACTION_REGISTER_REGION, hotel));
		// A second, different region gives a second entry; ACTION_UNREGISTER_ALL then removes
		// both.
		broadcast(region(ProximityAlertReceiver.ACTION_REGISTER_REGION,
				"{\"latitude\":48.86,\"longitude\":2.34,\"radius\":80}"));
		assertEquals(2, alerts.size());
		broadcast(new Intent(ProximityAlertReceiver.ACTION_UNREGISTER_ALL));
		assertTrue(alerts.isEmpty());
	}

	@Test
	public void pushMessageIsParsedAndReachesTheHook() throws Exception {
		// Started directly rather than by a receiver; startService records the intent, so
		// runStartedServices still runs it.
		app.startService(new Intent(app, GCMPushService.class).putExtra(GCMPushService.EXTRA_PAYLOAD,
				"{\"aps\":{\"alert\":\"wait_message\"},\"badge\":1}"));
		runStartedServices();
		// The payload's alert is wait_message with badge 1; dispatch must reach pushReceived once.
		assertEquals(Arrays.asList("push"), app.hooks);

		// Keys that name a string resource are localized; others are formats filled with the arguments.
		assertEquals(app.getString(R.string.wait_message),
				new PushPayload("{\"ps\":{\"alert\":\"wait_message\"}}").message);
		// A loc-key format with loc-args: "Room %s is ready" filled with "214" gives "Room 214 is
		// ready".
		assertEquals("Room 214 is ready", new PushPayload(
				"{\"aps\":{\"alert\":{\"loc-key\":\"Room %s is ready\",\"loc-args\":[\"214\"]}}}").message);
		assertEquals("000000000000", PushHelper.getGoogleApiKey());

		// A stray percent sign in the format leaves the text unfilled rather than failing.
		assertEquals("Room %s is 100% ready", new PushPayload(
				"{\"aps\":{\"alert\":{\"loc-key\":\"Room %s is 100% ready\",\"loc-args\":[\"214\"]}}}").message);
	}

	@Test
	public void scheduledNotificationSurvivesItsJson() throws Exception {
		// Round trip: written with toJson, turned into text, parsed into a new JSONObject and read
		// by the constructor.
		JSONObject content = new JSONObject().put("title", "Check-in").put("message", "Room 214 is ready");
		Calendar date = Calendar.getInstance();
		// The copy must return the same 1700000000000 ms and the interval 3600.
		date.setTimeInMillis(1700000000000L);
		ScheduledNotification copy = new ScheduledNotification(new JSONObject(
				new ScheduledNotification(new Notification(content), date, 3600).toJson().toString()));
		assertEquals(1700000000000L, copy.getDate().getTimeInMillis());
		assertEquals(3600, copy.getInterval());
		// Content is compared as JSON text, so its keys and values must come back unchanged.
		assertEquals(content.toString(), copy.getNotification().toJSONObject().toString());

		// No date is written as -1 and read back as none.
		assertNull(new ScheduledNotification(new JSONObject(
				new ScheduledNotification(new Notification(content), null, -1).toJson().toString())).getDate());
	}
}

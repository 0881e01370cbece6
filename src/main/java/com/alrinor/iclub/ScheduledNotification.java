/*
 * Pairs a notification with an optional fire time and a repeat interval, and converts to and from
 * JSON under the keys notification, date and interval. A missing date is written and read as -1
 * milliseconds, so toJson output fed back to the JSON constructor restores the same fields.
 */
package com.alrinor.iclub;

import com.evradex.notification.Notification;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScheduledNotification {
	
	private Notification notification = null;
	private Calendar date = null;
	/**
	 * Values above zero mean repeating. The default of -1 does not.
	 */
	private int interval = -1;

	public ScheduledNotification() { }
	
	public ScheduledNotification(Notification notif, Calendar date, int interval) {
		this.notification = notif;
		this.date = date;
		this.interval = interval;
	}
	
	public ScheduledNotification(JSONObject json) throws JSONException {
		Notification notif = new Notification(json.getJSONObject("notification"));
		long time = json.getLong("date");
		Calendar date = null;
		
		if (time != -1) {
			date = Calendar.getInstance();
			date.setTimeInMillis(time);
		}
		
		this.notification = notif;
		this.date = date;
		this.interval = json.getInt("interval");
	}
	
	public final Notification getNotification() {
		return notification;
	}
	
	public final Calendar getDate() {
		return date;
	}
	
	public final int getInterval() {
		return interval;
	}
	
	/**
	 * On a JSONException the stack trace is printed and the object is returned with whatever keys
	 * were already put.
	 */
	public final JSONObject toJson() {
		JSONObject json = null;
		
		try {
			json = new JSONObject();
			
			json.put("notification", notification.toJSONObject());
			json.put("date", (date != null) ? date.getTimeInMillis() : -1);
			json.put("interval", interval);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return json;
	}
	
	public final boolean isRepeating() {
		return interval > 0;
	}
	
	public final boolean hasDate() {
		return date != null;
	}
	
	public final boolean isPending() {
		// A schedule with no date is never pending, and neither is one whose time is now or
		// already past.
		return (date != null) && date.after(Calendar.getInstance());
	}
	
}

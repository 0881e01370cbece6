package com.evradex.notification;

import org.json.JSONObject;

/**
 * A notification, kept as the JSON object it was built from.
 */
public class Notification {

	private JSONObject json;

	public Notification(JSONObject json) {
		this.json = json;
	}

	public JSONObject toJSONObject() {
		return json;
	}
}

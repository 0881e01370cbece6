package com.alrinor.iclub;

import android.app.PendingIntent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A circle around a centre ("latitude", "longitude" in degrees, "radius" in metres) and the
 * PendingIntent its alert was registered with.
 */
public final class ProximityRegion {

	private JSONObject json;
	private GeoPoint center;
	private float radius;
	private PendingIntent pendingIntent = null;

	public ProximityRegion(JSONObject json) throws JSONException {
		this.json = json;
		this.center = new GeoPoint(json.getDouble("latitude"), json.getDouble("longitude"));
		this.radius = (float) json.getDouble("radius");
	}

	/**
	 * @return the JSON object the region was built from
	 */
	public JSONObject toJson() {
		return json;
	}

	public GeoPoint getCenter() {
		return center;
	}

	public float getRadius() {
		return radius;
	}

	public PendingIntent getPendingIntent() {
		return pendingIntent;
	}

	public void setPendingIntent(PendingIntent pendingIntent) {
		this.pendingIntent = pendingIntent;
	}
}

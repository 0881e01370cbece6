/*
 * Holds a latitude and longitude fixed at construction; it has no setters, so a point never
 * changes.
 */
package com.alrinor.iclub;

/**
 * A position in degrees.
 */
public final class GeoPoint {

	private double latitude;
	private double longitude;

	public GeoPoint(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}
}

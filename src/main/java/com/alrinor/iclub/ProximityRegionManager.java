package com.alrinor.iclub;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Holds the proximity regions, kept as a JSON array in the store
 * "com.evradex.location.proximity.Regions".
 */
public final class ProximityRegionManager {

	private static ProximityRegionManager instance = null;

	private Vector regions = new Vector();

	private ProximityRegionManager() {
	}

	public static ProximityRegionManager getInstance() {
		if (instance == null) {
			instance = new ProximityRegionManager();
		}

		return instance;
	}

	public Vector getRegions() {
		return regions;
	}

	/**
	 * Replaces the regions in memory with the stored ones; an entry that cannot be read ends the
	 * loading.
	 */
	public void load() {
		regions.clear();
		String stored = PreferenceStore.open(SETTINGS_NAME).getString(REGIONS_KEY);

		if (stored != null) {
			try {
				JSONArray array = new JSONArray(stored);

				for (int i = 0; i < array.length(); i++) {
					regions.add(new ProximityRegion(array.getJSONObject(i)));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	private static final String SETTINGS_NAME = "com.evradex.location.proximity.Regions";
	private static final String REGIONS_KEY = "com.evradex.location.proximity.regions";
}

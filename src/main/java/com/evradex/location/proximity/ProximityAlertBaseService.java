/*
 * Registers location-manager proximity alerts for regions carried as JSON in intent extras and
 * reacts when one fires. Each region's pending intent carries the region JSON. It is kept both on
 * the region and in a shared static list, so that unregistering one alert or all of them can hand
 * the same pending intent back to the location manager. Reboot, package replace or restart, and
 * screen-off all reload the regions from the region manager, but only when none are loaded.
 */
package com.evradex.location.proximity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;

import com.evradex.mad.DoNotObfuscate;
import com.alrinor.iclub.BaseApplication;
import com.alrinor.iclub.GeoPoint;
import com.alrinor.iclub.ProximityHandler;
import com.alrinor.iclub.ProximityRegion;
import com.alrinor.iclub.ProximityRegionManager;
import com.alrinor.iclub.ScheduledServiceBase;

import java.util.ArrayList;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class ProximityAlertBaseService extends ScheduledServiceBase implements DoNotObfuscate {

	private static ProximityRegionManager regionManager = ProximityRegionManager.getInstance();
	/**
	 * Static, so every instance of the service shares the list of alerts it has added. Single
	 * removals take out one entry, and removeAllAlerts empties it.
	 */
	private static ArrayList pendingAlerts = new ArrayList();	
	
	public ProximityAlertBaseService() {
		super("ProximityAlertService");
	}

	/**
	 * Returns null when the intent has no extras, or when the Proximity string fails to parse as
	 * JSON.
	 */
	private static ProximityRegion parseRegion(Intent intent)
	{
		Bundle b = intent.getExtras();
		String jsonRegion = null;
		if (b != null) {
			jsonRegion = b.getString("Proximity");

			try {
				return new ProximityRegion(new JSONObject(jsonRegion));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		return null;
	}

	private static void removeAllAlerts(Context context)
	{		
		LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		for (int i = 0; i < pendingAlerts.size(); ++i) {
			lm.removeProximityAlert((PendingIntent) pendingAlerts.get(i));			
		}
		pendingAlerts.clear();
	}
		
	private static void registerRegion(Context context, ProximityRegion region)
	{
		PendingIntent pending = createRegionIntent(context, region);
		GeoPoint center = region.getCenter();
		LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
						
		// An expiration of -1 keeps the alert until it is removed. The radius is passed on exactly
		// as the region gives it.
		lm.addProximityAlert(center.getLatitude(), center.getLongitude(), region.getRadius(), -1, pending);		
		region.setPendingIntent(pending);
		pendingAlerts.add(pending);
	}

	/**
	 * Creates a new intent that will request a broadcast when the specified region is fired.
	 * @param context	The context
	 * @param region	The region for which the broadcast should be fired 
	 * @return			The newly created intent
	 */
	private static PendingIntent createRegionIntent(Context context, ProximityRegion region)
	{
		Intent intent = new Intent(context, ProximityAlertReceiver.class);
		String regionJson = region.toJson().toString();
		intent.putExtra("Proximity", regionJson);		
		intent.setAction(ProximityAlertReceiver.PROXIMITY_CHANGED);
		// The request code is the hash of the JSON string. Regions with different JSON therefore
		// usually get separate pending intents, while the same region maps to the same one again.
		return PendingIntent.getBroadcast(context, regionJson.hashCode(), intent, 134217730);
	}

	/**
	 * Reloads the proximity regions when none are loaded and registers their alerts again.
	 * @param context The context
	 */
	public static synchronized void reloadProximityRegions(Context context){
		// Loading happens only when the manager holds no regions. If regions are already in
		// memory, the existing alerts stay as they are.
		if (regionManager.getRegions() == null || regionManager.getRegions().size() == 0) {
			regionManager.load();
			
			// Alerts added earlier through this list are removed before the loaded regions are
			// registered, so a reload does not register them twice.
			removeAllAlerts(context); 
			Vector regions = regionManager.getRegions();

			for (int i = 0; i < regions.size(); ++i) {
				registerRegion(context, (ProximityRegion) regions.get(i));
			}
		}
	}
	
	@Override
	protected final void onReboot(Intent intent) {
		reloadProximityRegions(this);
	}

	@Override
	protected synchronized void onReceiveIntent(Intent intent) {
		String action = intent.getAction();
		
		if (ProximityAlertReceiver.ACTION_UNREGISTER_ALL.equals(action)) {
			removeAllAlerts(this);
		} else {
			ProximityRegion region = parseRegion(intent);
			
			if (ProximityAlertReceiver.ACTION_REGISTER_REGION.equals(action)) {
				registerRegion(this, region);								
			} else if (ProximityAlertReceiver.PROXIMITY_CHANGED.equals(action)) {				
				// The proximity handler is notified first, and then the application-level
				// proximity callback runs.
				BaseApplication.getInstance();
				ProximityHandler.getInstance().notifyProximityChanged();			
				
				BaseApplication.onProximityAlert(); 
				
				
			} else if (ProximityAlertReceiver.ACTION_UNREGISTER_REGION.equals(action)) {
				LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
				PendingIntent pending = region.getPendingIntent();
				
				// if no pending intent was kept, recreate it before removal
				if (pending == null)
					pending = createRegionIntent(this, region);
				lm.removeProximityAlert(pending);
				// The list entry is matched by PendingIntent equality, the same way the location
				// manager call above identifies the alert to remove.
				pendingAlerts.remove(pending);
				region.setPendingIntent(null);
			}
		}
	}

	@Override
	protected final void onReplacePackage(Intent intent) {
		reloadProximityRegions(this);
	}

	@Override
	protected final void onRestartPackage(Intent intent) {
		reloadProximityRegions(this);
	}

	@Override
	protected final void onScreenOff(Intent intent) {
		reloadProximityRegions(this);
	}

}

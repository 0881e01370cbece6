package com.alrinor.iclub;

import java.util.IllegalFormatException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a push payload in either the "aps" or the "ps" layout; "ps" is read only when "aps" is not
 * a JSON object.
 */
public final class PushPayload {
	
	/**
	 * The textual message of the Push notification.
	 */
	public String message;
	
	/**
	 * The localized action label of the alert.
	 */
	protected String actionKey;
	
	/**
	 * The "badge" value of the payload.
	 */
    protected int badge;
    
    /**
     * The "sound" value of the payload.
     */
    protected String sound;
    
    /**
     * This value represents the custom values associated with this notification.
     */
    protected String data;
    
    /**
     * This value represents the transmitted JSON payload without any process being applied to it.
     */
    protected String json;
    
    /**
     * Parses a push notification payload.
     * @param payload The notification JSON string
     */
    public PushPayload(String payload) {
    	// The raw text is kept before parsing, so getJson still returns it when parsing fails.
    	json = payload;
    	
    	try { 		
    		JSONObject obj = new JSONObject(json);		
    		JSONObject alert = null;
    		
    		if ((alert = obj.optJSONObject("aps")) != null) {
    			// An "alert" object carries a localizable key, an action key and format arguments;
    			// otherwise "alert" is read as plain text.
    			if ((alert = alert.optJSONObject("alert")) != null) {
    				actionKey = localize(alert.optString("action-loc-key"));
    				message = localize(alert.optString("loc-key"));
    				
    				JSONArray array = alert.optJSONArray("loc-args");
    				
    				if (message != null && array != null) {
    					String[] args = new String[array.length()];
    					
    					for (int i = 0; i < args.length; i++) {
    						args[i] = array.getString(i);
    					}
    					
    					// Arguments fill the localized format in order, e.g. "%s points" with
    					// ["12"] gives "12 points"; a format that does not fit them, such as a
    					// stray "%", leaves the localized text unfilled.
    					try {
    						message = String.format(message, (Object[]) args);
    					} catch (IllegalFormatException e) {
    					}
    				}
    			} else {
    				message = localize(obj.getJSONObject("aps").optString("alert"));		
    			}
    		} else if ((alert = obj.optJSONObject("ps")) != null) {
    			if ((alert = alert.optJSONObject("alert")) != null) {
    				actionKey = localize(alert.optString("action"));
    				message = localize(alert.optString("body"));
    				
    				JSONArray array = alert.optJSONArray("args");
    				
    				if (message != null && array != null) {
    					String[] args = new String[array.length()];
    					
    					for (int i = 0; i < args.length; i++) {
    						args[i] = array.getString(i);
    					}
    					
    					try {
    						message = String.format(message, (Object[]) args);
    					} catch (IllegalFormatException e) {
    					}
    				}
    			} else {
    				message = localize(obj.getJSONObject("ps").optString("alert"));
    			}
    		}
    		
            // Badge, sound and data are read from the top level, not from inside "aps" or "ps"; a
            // missing badge gives 0.
            badge = obj.optInt("badge");		
            
            sound = obj.optString("sound");	
            
            if (obj.has("data")) {
            	// Any JSON value is kept as its text form.
            	data = obj.opt("data").toString();
            }
    	} catch (JSONException e) {
    		// Malformed JSON leaves only the fields set before the error.
    		e.printStackTrace();
    	}
    }
    
	/**
	 * Resolves a key to a string resource of the application, or returns the key itself.
	 * @param key A pre-defined label
	 * @return the localized string
	 */
	private static String localize(String key) {
		// A key with no string resource of that name is returned unchanged.
		if (key == null) {
			return null;
		} else {
			BaseApplication app = BaseApplication.getInstance();
			
			int id = app.getResources().getIdentifier(key, "string", app.getPackageName());
			
			return (id != 0) ? (String) app.getResources().getText(id) : key;
		}
	}

    /**
     * Gets the raw JSON string sent by the Push notification.
     * @return the JSON string
     */
    public final String getJson() {
    	return json;
    }
    
    /**
     * Gets the String representation of the JSON payload.
     * @return the JSON string
     */
    @Override
    public final String toString() {
    	return json;
    }
}

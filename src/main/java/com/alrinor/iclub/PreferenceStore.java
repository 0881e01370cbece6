/*
 * Wraps a named SharedPreferences file with typed getters and staged puts. Stores are cached per
 * identifier in a static map, so every open with the same name shares one store and one editor.
 * Puts collect in that editor until commit writes them all together with an existence flag.
 */
package com.alrinor.iclub;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * A default store facade for the [SharedPreferences] API
 *
 */
public final class PreferenceStore {
 
	private boolean dirty = false;
	private boolean exists = false;

	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;

	private static HashMap cache = new HashMap();

	private PreferenceStore(SharedPreferences preferences) {
		this.preferences = preferences;
		// Read once here; later changes to the flag are seen only through commit.
		this.exists = preferences.getBoolean(EXISTS_FLAG, false);
		this.editor = preferences.edit();
	}

	/**
	 * The first open for a name creates the preferences in private mode. Later calls return the
	 * cached instance.
	 */
	public static PreferenceStore open(String identifier) {
		Context context = ScreenNavigator.instance.getContext();

		if (!cache.containsKey(identifier)) {
			SharedPreferences prefs = context.getSharedPreferences(identifier, Context.MODE_PRIVATE);

			cache.put(identifier, new PreferenceStore(prefs));
		}

		return (PreferenceStore) cache.get(identifier);
	}

	/**
	 * The flag is added on every commit. exists and dirty change only when the synchronous commit
	 * reports success.
	 */
	public final void commit() {
		editor.putBoolean(EXISTS_FLAG, true);

		if (editor.commit()) {
			exists = true;
			dirty = false;
		}
	}
	
	/**
	 * Writes are only staged in the editor; getters and hasKey see them only after commit.
	 */
	public final void putInt(String key, int value) {
		editor.putInt(key, value);
		dirty = true;
	}
	
	public final void putLong(String key, long value) {
		editor.putLong(key, value);
		dirty = true;
	}
	
	public final void putString(String key, String value) {
		editor.putString(key, value);
		dirty = true;
	}
	
	public final void putBoolean(String key, boolean value) {
		editor.putBoolean(key, value);
		dirty = true;
	}
	
	public final void remove(String key) {
		editor.remove(key);
		dirty = true;
	}

	/**
	 * Missing keys read as false, 0, 0L or null. getString and getOptionalString behave the same.
	 */
	public final boolean getBoolean(String key) {
		return preferences.getBoolean(key, false);
	}
	
	public final int getInt(String key) {
		return preferences.getInt(key, 0);
	}
	
	public final String getString(String key) {
		return preferences.getString(key, null);
	}
	
	public final String getOptionalString(String key) {
		return preferences.getString(key, null);
	}
	
	public final long getLong(String key) {
		return preferences.getLong(key, 0);
	}
	
	public final boolean hasKey(String key) {
		return preferences.contains(key);
	}
	
	private static final String EXISTS_FLAG = "___neomad___.exist";
}

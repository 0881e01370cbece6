/*
 * String-keyed map of values handed to a screen; null keys and null values are rejected with
 * NullPointerException on insert, and the put methods return this so calls can be chained.
 */
package com.alrinor.iclub;

import android.content.Intent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class ScreenParams {

	private HashMap entries;

	{
		this.entries = new HashMap();
	}

	private static void requireValue(Object value) {
		if (value == null) {
			throw new NullPointerException("Value is null.");
		}
		return;
	}

	private static void requireKey(String key) {
		if (key == null) {
			throw new NullPointerException("Key is null.");
		}
		return;
	}

	/**
	 * Example: putObject("a", 1).putString("b", "x") stores both entries on the same instance.
	 */
	public final ScreenParams putObject(String key, Object value) {
		requireKey(key);
		requireValue(value);
		this.entries.put(key, value);
		return this;
	}

	public final ScreenParams putString(String key, String value) {
		requireKey(key);
		requireValue(value);
		this.entries.put(key, value);
		return this;
	}

	public final Object getObject(String key) {
		return this.entries.get(key);
	}

	public final void putAllExtras(Intent intent) {
		// Seuls les types Integer, Boolean, Float, Long et String sont copies
		Set keySet = this.entries.keySet();
		Iterator iter = keySet.iterator();
		while (iter.hasNext()) {
			String key = (String) iter.next();
			Object value = this.entries.get(key);

			// Exact class comparisons: a value of any other type, such as Double or a custom
			// object, is silently skipped.
			if (value.getClass() == Integer.class) {
				intent.putExtra(key, (Integer) value);
			} else if (value.getClass() == Boolean.class) {
				intent.putExtra(key, (Boolean) value);
			} else if (value.getClass() == Float.class) {
				intent.putExtra(key, (Float) value);
			} else if (value.getClass() == Long.class) {
				intent.putExtra(key, (Long) value);
			} else if (value.getClass() == String.class) {
				intent.putExtra(key, (String) value);
			}
		}

		return;
	}

	public final String getString(String key) {
		String value = null;
		Object object = this.entries.get(key);
		if (object != null) {
			// Any stored object is turned into text: an Integer 5 gives "5", and a missing key
			// gives null.
			value = object.toString();
		}
		return value;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ScreenParams [map=");
		sb.append(this.entries);
		sb.append("]");
		return sb.toString();
	}

}

package com.evradex.ui.android;

import android.content.res.Configuration;

/**
 * Calls that exist from API level 13 on, kept apart so older levels never load them.
 */
public final class APILevel13 {

	public static int configurationGetSmallestScreenWidthDp(Configuration config) {
		return config.smallestScreenWidthDp;
	}
}

/*
 * Decides once, when the class loads, whether the device counts as a tablet and keeps the answer
 * in isTablet; getApiLevel caches the platform SDK level.
 */
package com.alrinor.iclub;

import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;

import com.evradex.ui.android.APILevel13;

public final class TabletDetector {

	private static int sdkLevel = -1;
	public static boolean isTablet;

	static {
		BaseApplication context;
		isTablet = false;
		context = BaseApplication.getInstance();
		Configuration config = context.getResources().getConfiguration();
		if (getApiLevel() >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			// From API 13 on, a smallest screen width of at least 600dp counts as a tablet.
			if (APILevel13.configurationGetSmallestScreenWidthDp(config) >= 600) {
				isTablet = true;
			}
		} else {
			// On older releases an xlarge layout is a tablet; normal or large screens count only
			// if their diagonal exceeds five inches.
			if ((config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
				isTablet = true;
			} else if ((config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_NORMAL) {
				// screen diagonal in inches
				DisplayMetrics metrics = context.getResources().getDisplayMetrics();
				// Pixels over dpi give inches per side; e.g. 480/160 = 3 and 800/160 = 5, so the
				// diagonal is √34 ≈ 5.83 and the device counts as a tablet.
				double x = Math.pow(metrics.widthPixels / metrics.xdpi, 2);
				double y = Math.pow(metrics.heightPixels / metrics.ydpi, 2);
				if (Math.sqrt(x + y) > 5) {
					isTablet = true;
				}
			}
		}
		sdkLevel = -1;
	}

	public static int getApiLevel() {
		if (sdkLevel == -1) {
			try {
				// The field is read by reflection, with a direct read as the fallback.
				sdkLevel = Build.VERSION.class.getField("SDK_INT").getInt(null);
			} catch (Exception e) {
				sdkLevel = Build.VERSION.SDK_INT;
			}
		}
		return sdkLevel;
	}
}

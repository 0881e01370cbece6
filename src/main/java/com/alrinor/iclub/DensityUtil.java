/*
 * Converts between dp and pixels with the display density, which is read from ScreenNavigator's
 * context on first use and then cached.
 */
package com.alrinor.iclub;

public final class DensityUtil {
	private static float density = -1.0f;

	private static float getDensity() {
		if (density == -1.0f) {
			density = ScreenNavigator.instance.getContext().getResources().getDisplayMetrics().density;
		}

		return density;
	}

	public static int dpToPx(int dp) {
		// At density 1.5, 3 dp gives 4.5, which rounds up to 5 px.
		return Math.round(getDensity() * dp);
	}

	public static int pxToDp(int px) {
		return Math.round(px / getDensity());
	}
}

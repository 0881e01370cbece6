/*
 * Checks which screen the application opens at launch. With no stored registration it is a
 * MainScreen shown under the evaluation banner with the welcome text; once a guest with a room is
 * registered, it is HomeActivity.
 */
package com.alrinor.iclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.evradex.app.ScreenActivity;

import org.junit.Test;

/**
 * The application picks the first screen from the stored state, under the evaluation
 * banner.
 */
public class AppStartTest extends ScreenTestBase {

	@Test
	public void freshInstallStartsOnRegistrationBelowTheBanner() {
		ScreenActivity activity = launch();
		assertTrue(activity.screen instanceof MainScreen);
		// The activity's content view holds the banner as its first child and the screen as its
		// second, so the banner's bottom must not pass below the screen's top.
		ViewGroup content = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		TextView banner = (TextView) content.getChildAt(0);
		assertEquals("Evaluation version\nwww.evradex.com", banner.getText().toString());
		assertTrue(banner.getBottom() <= content.getChildAt(1).getTop());
		assertTrue(find(content.getChildAt(1), ResourceLoader.loadString(R.string.st_empty_attention_info_welcome)) != null);
	}

	@Test
	public void confirmedInstallStartsOnHome() {
		registered(GUEST_WITH_ROOM);
		assertTrue(launch().screen instanceof HomeActivity);
	}
}

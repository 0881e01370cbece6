/*
 * Checks how signing out and a PIN check change stored state. The sign-out test seeds registration
 * and settings, then asserts that the status is reset, the three preference files are emptied, and
 * the next screen is MainScreen. The PIN test enters the right PIN and asserts that a second
 * launch does not ask for it again.
 */
package com.alrinor.iclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evradex.app.ScreenActivity;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The stored state through the jobs that write it.
 */
public class StoredStateTest extends ScreenTestBase {

	/**
	 * Saves phone, PIN "1234", delay 5 and the security flag; tests call this before launch() so
	 * the app starts with them.
	 */
	private static void settings(boolean security) {
		UserSettings settings = UserSettingsStore.load();
		settings.setPhone("0800123456");
		settings.setSecurityActivated(security);
		settings.setShortPassword("1234");
		settings.setAskPasswordDelay(5);
		UserSettingsStore.save(settings);
	}

	@Test
	public void signOutClearsTheStoredKeysAndShowsRegistration() throws Exception {
		registered(GUEST_WITH_ROOM);
		RegistrationData data = RegistrationStore.load();
		data.setEmail("guest@example.com");
		RegistrationStore.save(data);
		settings(false);
		ScreenActivity home = launch();
		waitForText("214");

		choose(home, R.string.st_empty_entry_logout);
		assertEquals(0, AppStateStore.load().getStatus());
		// Each file may keep only the "___neomad___.exist" key; any stored value left behind fails
		// with that file's name.
		for (String name : new String[] { "RegistrationData", "Room", "UserSettings" }) {
			assertEquals(name, Collections.singleton("___neomad___.exist"),
					RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE).getAll().keySet());
		}
		assertTrue(next().screen instanceof MainScreen);
	}

	@Test
	public void rightPinRecordsTheCheckSoItIsNotAskedWithinTheDelay() throws Exception {
		registered(GUEST_WITH_ROOM);
		settings(true);
		launch();
		// Taken before typing, so the recorded check time must come from this PIN entry.
		long before = System.currentTimeMillis();
		type("1234");
		tap(R.string.st_empty_dialog_login);
		assertTrue(AppStateStore.load().getLastSecurityCheck() >= before);

		launch();
		waitForText("214");
		// The relaunch comes right after the check, well within the delay, so no PIN prompt may
		// appear.
		assertFalse(shows(R.string.st_empty_content_enter_pin));
	}
}

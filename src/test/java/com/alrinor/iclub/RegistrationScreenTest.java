/*
 * Robolectric tests of the registration form on MainScreen. Fields are reached through fieldAfter,
 * which takes the control that follows a label in the same group. One test walks the validation
 * errors in order. The other fills the whole form, cancels the confirmation once, then confirms it
 * and checks the saved settings and the subscription.
 */
package com.alrinor.iclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;

/**
 * The registration form, its checks, the confirmation and the subscription it sends.
 */
public class RegistrationScreenTest extends ScreenTestBase {

	/**
	 * Casts the control after the label to TextView, so the label must be shown and directly
	 * followed by its field.
	 */
	private static void fill(int labelRes, String text) {
		((TextView) fieldAfter(labelRes)).setText(text);
	}

	/**
	 * pinAgain lets a caller make the second PIN differ; spinner position 1 turns security on, as
	 * the saved settings check below shows.
	 */
	private static void fillForm(String pinAgain) {
		fill(R.string.st_empty_label_phone, GUEST_WITH_ROOM);
		fill(R.string.st_empty_label_email, "guest@example.com");
		((Spinner) fieldAfter(R.string.st_empty_label_security)).setSelection(1);
		fill(R.string.st_empty_label_pin, "1234");
		fill(R.string.st_empty_label_pin_again, pinAgain);
		fill(R.string.st_empty_label_delay, "5");
	}

	@Test
	public void formWithAMissingOrWrongFieldShowsItsError() throws Exception {
		assertTrue(launch().screen instanceof MainScreen);

		// On an empty form the phone error comes first.
		tap(R.string.st_empty_item_submit);
		assertTrue(shows(R.string.st_empty_error_phone));
		tap(android.R.string.ok);
		assertNull(ScreenNavigator.instance.dialog);

		// With a bad email and mismatched PINs, only the email error shows; once the email is
		// fixed, the PIN mismatch shows, so checks run phone, email, PIN.
		fillForm("4321");
		fill(R.string.st_empty_label_email, "guest.example.com");
		tap(R.string.st_empty_item_submit);
		assertTrue(shows(R.string.st_empty_error_email));
		tap(android.R.string.ok);

		fill(R.string.st_empty_label_email, "guest@example.com");
		tap(R.string.st_empty_item_submit);
		assertTrue(shows(R.string.st_empty_error_pin));
	}

	@Test
	public void confirmedFormSavesTheSettingsAndSubscribes() throws Exception {
		// A fresh install does not know the hotel server: the form asks for it.
		UserSettings settings = UserSettingsStore.load();
		String url = settings.getServerUrl();
		// Clearing the server URL and company id makes the form show their fields.
		settings.setServerUrl(null);
		settings.setCpId(null);
		UserSettingsStore.save(settings);
		launch();
		fill(R.string.st_empty_label_server, url);
		fill(R.string.st_empty_label_company, "HOTEL-042");
		fill(R.string.st_empty_label_support, "0800123456");
		fillForm("1234");

		tap(R.string.st_empty_item_submit);
		assertTrue(shows(R.string.st_empty_dialog_confirm_title));
		assertNotNull(find(root(), GUEST_WITH_ROOM + "\nguest@example.com"));
		tap(R.string.st_empty_dialog_cancel);
		assertNull(ScreenNavigator.instance.dialog);

		tap(R.string.st_empty_item_submit);
		// The first tap opens the confirmation, the second taps its submit button.
		tap(R.string.st_empty_item_submit);
		waitForText(R.string.st_en_reg_login_info_message);

		// Status 2 is stored after the subscription is sent and before the code is confirmed.
		assertEquals(2, AppStateStore.load().getStatus());
		assertEquals("guest@example.com", RegistrationStore.load().getEmail());
		assertEquals(GUEST_WITH_ROOM, RegistrationStore.load().getPhone());
		assertNotNull(server.lastCode());
		settings = UserSettingsStore.load();
		assertEquals(url, settings.getServerUrl());
		assertEquals("HOTEL-042", settings.getCpId());
		assertEquals("0800123456", settings.getPhone());
		assertTrue(settings.isSecurityActivated());
		assertEquals("1234", settings.getShortPassword());
		assertEquals(5, settings.getAskPasswordDelay());
	}
}

/*
 * Robolectric tests of the home screen, built on the ScreenTestBase helpers. Each test stores a
 * registered guest, and sometimes PIN protection, before launching the launcher activity. It then
 * waits for texts, taps buttons, menu entries and dialog buttons, and checks the stores, the open
 * dialog and the intents that were started. Requests answer in the background, so every check that
 * follows one goes through waitFor, which idles the main looper between polls.
 */
package com.alrinor.iclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.evradex.app.ScreenActivity;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The home screen with and without a room, its menu entries and buttons, the PIN asked at
 * start and the forgotten PIN.
 */
public class HomeScreenTest extends ScreenTestBase {

	/**
	 * Polls through waitFor until the navigator holds no dialog, and fails once waitFor's retries
	 * run out.
	 */
	private static void waitForDialogClosed() throws Exception {
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return ScreenNavigator.instance.dialog == null;
			}
		});
	}

	/** Taps the icon button above the label. */
	private static void tapIcon(int labelRes) {
		// The icon is taken as the first child of the label's parent group, so this depends on
		// that layout; a label that is not shown makes find return null and the cast line throws.
		View label = find(root(), ResourceLoader.loadString(labelRes));
		((ViewGroup) label.getParent()).getChildAt(0).performClick();
	}

	/**
	 * Must run before launch, because the start reads these stores; lastCheck is in epoch
	 * milliseconds and is compared against delay by the app.
	 */
	private static void protectedByPin(int delay, long lastCheck) {
		UserSettings settings = UserSettingsStore.load();
		settings.setSecurityActivated(true);
		settings.setShortPassword("1234");
		settings.setAskPasswordDelay(delay);
		UserSettingsStore.save(settings);
		AppState state = AppStateStore.load();
		state.setLastSecurityCheck(lastCheck);
		AppStateStore.save(state);
	}

	@Test
	public void homeShowsTheRoomAndRenewReloadsIt() throws Exception {
		registered(GUEST_WITH_ROOM);
		ScreenActivity home = launch();
		assertTrue(home.screen instanceof HomeActivity);
		waitForText("214");
		// The room text can appear before the loading dialog closes, so the test waits for both
		// before touching the store.
		waitForDialogClosed();

		PreferenceStore room = PreferenceStore.open("Room");
		// With the stored number removed, the check can only pass if renew fetches the room again
		// from the server.
		room.remove("number");
		room.commit();
		choose(home, R.string.st_empty_entry_renew);
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return RoomStore.load().getNumber() == 214;
			}
		});
	}

	@Test
	public void noRoomShowsTheCheckInDialogOnceAndRetryReloads() throws Exception {
		registered(GUEST_WITHOUT_ROOM);
		launch();
		waitForText(R.string.st_empty_dialog_checkin_link);

		// Storing room 7 makes the retry's reload observable: isNoRoom can only hold again if the
		// server's answer overwrites it.
		PreferenceStore room = PreferenceStore.open("Room");
		room.putInt("number", 7);
		room.commit();
		tap(android.R.string.ok);
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return ScreenNavigator.instance.dialog == null && RoomStore.load().isNoRoom();
			}
		});
		// The home screen is refreshed right after the room is stored: the dialog is not shown again.
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ScreenNavigator.instance.dialog);
		// Exactly one retry ran, so the refresh after storing did not start another.
		assertEquals(1, ((HomeActivity) ScreenNavigator.instance.getCurrentScreen()).retryCount);
	}

	@Test
	public void checkInDialogsOtherButtonExits() throws Exception {
		registered(GUEST_WITHOUT_ROOM);
		ScreenActivity home = launch();
		waitForText(R.string.st_empty_dialog_checkin_title);
		// The check-in dialog's second button reuses the support label and finishes the activity.
		tap(R.string.st_empty_menu_support);
		assertTrue(home.isFinishing());
	}

	@Test
	public void informationEntryShowsTheStoredRegistration() throws Exception {
		registered(GUEST_WITH_ROOM);
		ScreenActivity home = launch();
		waitForText("214");
		choose(home, R.string.st_empty_entry_information);
		assertTrue(next().screen instanceof SettingsScreen);
		// The settings screen shows the phone as label, colon, space, number.
		assertTrue(find(root(), ResourceLoader.loadString(R.string.st_empty_label_phone) + ": " + GUEST_WITH_ROOM) != null);
	}

	@Test
	public void helpButtonOpensTheHelpPageAndSupportButtonExits() throws Exception {
		registered(GUEST_WITH_ROOM);
		ScreenActivity home = launch();
		waitForText("214");

		// The icon under this label opens the help URL in a viewer and leaves home running.
		tapIcon(R.string.st_empty_action_checkbox);
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(ResourceLoader.loadString(R.string.help_url), intent.getDataString());
		assertFalse(home.isFinishing());

		tapIcon(R.string.st_empty_menu_support);
		assertTrue(home.isFinishing());
	}

	@Test
	public void pinAtStartAlertsOnAWrongPinAndOpensTheSessionOnTheRightOne() throws Exception {
		registered(GUEST_WITH_ROOM);
		// Delay 0 with a last check of now still asks for the PIN at start.
		protectedByPin(0, System.currentTimeMillis());
		launch();
		assertTrue(shows(R.string.st_empty_content_enter_pin));

		type("0000");
		tap(R.string.st_empty_dialog_login);
		assertTrue(shows(R.string.st_empty_dialog_wrong_pin));
		tap(android.R.string.ok);

		type("1234");
		tap(R.string.st_empty_dialog_login);
		waitForText("214");
	}

	@Test
	public void pinIsAskedOnceTheDelayHasPassedAndItsCancelExits() throws Exception {
		registered(GUEST_WITH_ROOM);
		// A check six minutes back is past the 5 delay, so the PIN dialog opens at launch.
		protectedByPin(5, System.currentTimeMillis() - 6 * 60000);
		ScreenActivity home = launch();
		tap(R.string.st_empty_dialog_cancel);
		assertTrue(home.isFinishing());
	}

	@Test
	public void forgotPinSendsAResetCodeThatTurnsProtectionOff() throws Exception {
		registered(GUEST_WITH_ROOM);
		protectedByPin(0, 0);
		launch();
		tap(R.string.st_empty_dialog_forgot_pin);
		waitForText(R.string.st_empty_content_redeem_login);
		// The reset code the server sent is stored in AppState.
		assertEquals(server.lastCode(), AppStateStore.load().getResetOtp());

		// A leading 9 makes the code differ from the one sent.
		type("9" + server.lastCode());
		tap(R.string.st_empty_dialog_get_pin);
		assertTrue(shows(R.string.st_empty_dialog_lock_disable_wrong));
		tap(android.R.string.ok);
		// Cancelling the reset dialog goes back to the PIN prompt, not home.
		tap(R.string.st_empty_dialog_cancel);
		assertTrue(shows(R.string.st_empty_content_enter_pin));

		tap(R.string.st_empty_dialog_forgot_pin);
		waitForText(R.string.st_empty_content_redeem_login);
		type(server.lastCode());
		tap(R.string.st_empty_dialog_get_pin);
		assertTrue(shows(R.string.st_empty_dialog_lock_disable_message));
		// A correct reset code turns protection off before OK is tapped.
		assertFalse(UserSettingsStore.load().isSecurityActivated());
		tap(android.R.string.ok);
		waitForText("214");
	}

	@Test
	public void requestErrorOffersToDialTheSupportPhoneAndCountsTheCall() throws Exception {
		registered(GUEST_WITH_ROOM);
		UserSettings settings = UserSettingsStore.load();
		settings.setPhone("0800123456");
		UserSettingsStore.save(settings);
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network makes the room request fail at once with the connection message.
		shadowOf(connectivity).setActiveNetworkInfo(null);

		launch();
		waitForText("Cannot connect to the hotel's server. Please check your network connection.\nYou can also call the hotel's support at 0800123456."
				+ "\nTap \"Call support\" to call them now, or OK to close this message.");
		tap(R.string.default_phone_message_title);

		// Tapping call support counts the call and dials the stored phone number.
		assertEquals(1, AppStateStore.load().getCallCount());
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, intent.getAction());
		assertEquals("tel:0800123456", intent.getDataString());
	}
}

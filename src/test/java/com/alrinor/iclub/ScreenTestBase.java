package com.alrinor.iclub;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evradex.app.ScreenActivity;

import java.util.HashMap;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stubs.HotelServer;

/**
 * Runs the app's screens as the app does, against the hotel server stand-in on a free loopback
 * port: finds texts on the screen or its dialog and taps them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
	static final String GUEST_WITH_ROOM = "0612345678";
	static final String GUEST_WITHOUT_ROOM = "0698765432";

	HotelServer server;

	@Before
	public void startServer() throws Exception {
		ReflectionHelpers.setStaticField(PreferenceStore.class, "cache", new HashMap());
		ReflectionHelpers.setStaticField(NetworkChecker.class, "instance", null);
		server = HotelServer.start(0, "stubs/hotel.properties");
		UserSettings settings = UserSettingsStore.load();
		settings.setServerUrl("http://127.0.0.1:" + server.getPort());
		settings.setCpId("HOTEL-042");
		UserSettingsStore.save(settings);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Stores a confirmed registration of the guest (AppState 3), as the code's confirmation does. */
	final void registered(String phone) {
		RegistrationData data = RegistrationStore.load();
		data.setPhone(phone);
		data.setStrongPassword(server.register(phone));
		RegistrationStore.save(data);
		AppStateStore.save(new AppState(3));
	}

	/** Starts the app through its launcher activity. */
	static ScreenActivity launch() {
		return Robolectric.buildActivity(ScreenActivity.class).setup().get();
	}

	/** Starts the screen the app asked for last. */
	static ScreenActivity next() {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull("no screen started", intent);
		return Robolectric.buildActivity(ScreenActivity.class, intent).setup().get();
	}

	/** Runs the UI thread until the condition holds, while the requests run in the background. */
	static void waitFor(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 400; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			Thread.sleep(25);
		}
		fail("timed out");
	}

	/** Waits until the text shows on the current dialog, or on the screen when none is open. */
	static void waitForText(final String text) throws Exception {
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return find(root(), text) != null;
			}
		});
	}

	static void waitForText(int textRes) throws Exception {
		waitForText(ResourceLoader.loadString(textRes));
	}

	static View root() {
		BaseDialog dialog = ScreenNavigator.instance.dialog;
		if (dialog != null && dialog.isShowing()) {
			return dialog.dialog.getWindow().getDecorView();
		}
		return ScreenNavigator.instance.getCurrentActivity().getWindow().getDecorView();
	}

	static boolean shows(int textRes) {
		return find(root(), ResourceLoader.loadString(textRes)) != null;
	}

	/** The shown view whose text is the text. */
	static View find(View view, String text) {
		if (view.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				View found = find(group.getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static void tap(String text) {
		View view = find(root(), text);
		assertNotNull("not shown: " + text, view);
		view.performClick();
	}

	static void tap(int textRes) {
		tap(ResourceLoader.loadString(textRes));
	}

	/** The control below the label, in a form. */
	static View fieldAfter(int labelRes) {
		View label = find(root(), ResourceLoader.loadString(labelRes));
		ViewGroup form = (ViewGroup) label.getParent();
		return form.getChildAt(form.indexOfChild(label) + 1);
	}

	/** Chooses the entry of the screen's options menu, in the action bar. */
	static void choose(ScreenActivity activity, int titleRes) {
		Menu menu = ((Toolbar) activity.findViewById(android.support.v7.appcompat.R.id.action_bar)).getMenu();
		for (int i = 0; i < menu.size(); i++) {
			if (ResourceLoader.loadString(titleRes).equals(menu.getItem(i).getTitle())) {
				menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
				return;
			}
		}
		fail("no menu entry");
	}

	/** Types into the first field of the current dialog. */
	static void type(String text) {
		((TextView) findField(root())).setText(text);
	}

	private static View findField(View view) {
		if (view instanceof android.widget.EditText) {
			return view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				View found = findField(group.getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}

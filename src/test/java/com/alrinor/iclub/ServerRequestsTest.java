package com.alrinor.iclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evradex.app.ScreenActivity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The code confirmation against the hotel server stand-in, refused and missing answers,
 * and no network.
 */
public class ServerRequestsTest extends ScreenTestBase {

	/** Sends the subscription as the confirmed form does, then opens the code dialog from its answer. */
	private void subscribe() throws Exception {
		launch();
		RegistrationData data = new RegistrationData();
		data.setPhone(GUEST_WITH_ROOM);
		data.setEmail("guest@example.com");
		new SubscribeRequest(ScreenNavigator.instance, data).execute();
		waitForText(R.string.st_en_reg_login_info_edit);
		tap(R.string.st_en_reg_login_info_edit);
		assertTrue(shows(R.string.st_empty_content_enter_code));
	}

	@Test
	public void wrongCodeIsRefusedAndTheRightOneOpensHome() throws Exception {
		subscribe();
		type("9" + server.lastCode());
		tap(R.string.st_empty_item_submit);
		waitForText(R.string.message_processing_problem);
		tap(android.R.string.ok);
		waitForText(R.string.st_empty_content_enter_code);
		assertEquals(2, AppStateStore.load().getStatus());

		type(server.lastCode());
		tap(R.string.st_empty_item_submit);
		waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		assertTrue(next().screen instanceof HomeActivity);
		assertEquals(3, AppStateStore.load().getStatus());
		// The strong password the server issued is accepted: the room loads.
		waitForText("214");
	}

	@Test
	public void noNetworkOffersARetryThatAsksForTheCodeAgain() throws Exception {
		subscribe();
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		shadowOf(connectivity).setActiveNetworkInfo(null);
		type(server.lastCode());
		tap(R.string.st_empty_item_submit);
		assertTrue(shows(R.string.message_cannot_connect));
		tap(android.R.string.ok);
		assertTrue(shows(R.string.st_empty_content_enter_code));

		shadowOf(connectivity).setActiveNetworkInfo(network);
		type(server.lastCode());
		tap(R.string.st_empty_item_submit);
		waitFor(() -> AppStateStore.load().getStatus() == 3);
	}

	@Test
	public void refusedOrMissingAnswersShowTheProcessingProblem() throws Exception {
		registered(GUEST_WITH_ROOM);
		ScreenActivity activity = launch();
		HomeActivity home = (HomeActivity) activity.screen;
		waitForText("214");

		// A new password on the server: the app's one is refused, here for the audio key.
		server.register(GUEST_WITH_ROOM);
		home.progressView.getContainer().getView().performClick();
		waitForText(R.string.message_processing_problem);
		tap(android.R.string.ok);

		// No server answers the room request.
		server.stop();
		choose(activity, R.string.st_empty_entry_renew);
		waitForText(R.string.message_processing_problem);
		assertEquals(214, RoomStore.load().getNumber());
	}

	/** A form value with an emoji keeps it; an answer cut off partway is not taken as whole. */
	@Test
	public void emojiSurvivesTheFormAndACutAnswerIsAnError() {
		assertEquals("%f0%9f%94%91", UrlCodec.encode("\ud83d\udd11"));
		assertEquals("Key \ud83d\udd11", UrlCodec.decode(UrlCodec.encode("Key \ud83d\udd11")));

		InputStream cut = new SequenceInputStream(new ByteArrayInputStream("status=0&room=2".getBytes()),
				new InputStream() {
					@Override
					public int read() throws IOException {
						throw new IOException("Connection reset");
					}
				});
		assertThrows(IOException.class, () -> StreamUtils.readAll(cut));
	}
}

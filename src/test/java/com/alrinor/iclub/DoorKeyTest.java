/*
 * Exercises the home screen's key button. Without NFC a tap fetches the audio key from the server
 * and plays it in a looping MediaPlayer; with NFC on, the tap puts the adapter in reader mode and
 * LockTag answers the commands sent to the tag that tapAndTouch dispatches. listenToPlayers
 * records every MediaPlayer created and turns each file data source into the bytes of that file,
 * so playing can find a started player by the exact bytes it plays. Tests follow progressView's
 * state through ACTION_REQUEST, ACTION_RESUME, ACTION_HOLD, ACTION_CALL and ACTION_STOP.
 */
package com.alrinor.iclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stubs.DoorLock;

/**
 * The key button opens the door by the audio key, or by NFC with the lock stand-in on the
 * tag that the shadowed adapter discovers.
 */
@Config(shadows = DoorKeyTest.LockTag.class)
public class DoorKeyTest extends ScreenTestBase {

	/** The tag in range: it passes each command to the lock, or answers reply when one is set. */
	@Implements(IsoDep.class)
	public static class LockTag extends ShadowIsoDep {
		/**
		 * Static, so tapAndTouch can set them before the tag is dispatched; listenToPlayers clears
		 * reply before each test, while lock stays as last set.
		 */
		static DoorLock lock;
		static byte[] reply;

		@Implementation
		@Override
		protected byte[] transceive(byte[] data) {
			// A reply set by the test wins over the lock, which lets a test send a fixed answer
			// that no lock would give.
			return reply != null ? reply : lock.answer(data);
		}
	}

	private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
	private HomeActivity home;

	@Before
	public void listenToPlayers() {
		// Every source reports 1000 ms of duration and no preparation delay, so players prepare
		// and start at once.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		// A player's data source is then the bytes of the file it was given.
		DataSource.setFileDescriptorTransform((fd, offset) -> {
			try {
				// ISO-8859-1 maps each byte to one char and back, so the file's bytes survive as a
				// String; playing builds its source the same way.
				return new String(StreamUtils.readAll(new FileInputStream(fd)), StandardCharsets.ISO_8859_1);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
		LockTag.reply = null;
	}

	@After
	public void resetSources() {
		// The transform is held statically by DataSource; reset keeps it out of later tests.
		DataSource.reset();
	}

	private void openHome(boolean nfc) throws Exception {
		registered(GUEST_WITH_ROOM);
		// NFC needs the system feature, an enabled adapter and the pure NFC setting, all set
		// before launch so the home screen sees them.
		if (nfc) {
			Application app = RuntimeEnvironment.getApplication();
			shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
			shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
			UserSettings settings = UserSettingsStore.load();
			settings.setPureNfcActivated(true);
			UserSettingsStore.save(settings);
		}
		home = (HomeActivity) launch().screen;
		// Waits for the room number, which shows once the registered guest's home screen is
		// filled.
		waitForText("214");
	}

	/** The started player whose source is these bytes, or null. */
	private MediaPlayer playing(byte[] sound) {
		// Built from the same ISO-8859-1 String as the file transform gives, so equals matches a
		// player fed these bytes.
		DataSource source = DataSource.toDataSource(new String(sound, StandardCharsets.ISO_8859_1));
		for (MediaPlayer player : players) {
			if (source.equals(shadowOf(player).getDataSource()) && shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED) {
				return player;
			}
		}
		return null;
	}

	/** Asks the server for the guest's key as the app does. */
	private byte[] serverAnswer(String path) throws Exception {
		RegistrationData data = RegistrationStore.load();
		// Sent like the app's request: a POST of cp_id, phone and strong password to the server
		// URL in the user settings.
		HttpURLConnection connection = (HttpURLConnection) new URL(UserSettingsStore.load().getServerUrl() + path).openConnection();
		connection.setDoOutput(true);
		connection.getOutputStream().write(("cp_id=HOTEL-042&phone=" + data.getPhone() + "&pwd=" + data.getStrongPassword()).getBytes());
		return StreamUtils.readAll(connection.getInputStream());
	}

	/** Taps the key button, waits for the command to the lock and holds the phone to a tag. */
	private void tapAndTouch(DoorLock lock, byte[] reply) throws Exception {
		final NfcAdapter adapter = NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication());
		// The tap must put the view into ACTION_REQUEST at once, before any answer.
		home.progressView.getContainer().getView().performClick();
		assertEquals(HomeActivity.ACTION_REQUEST, home.progressView.state);
		// Reader mode is awaited before the tag is set, so the tag is dispatched only once the app
		// listens for it.
		waitFor(() -> shadowOf(adapter).isInReaderMode());
		LockTag.lock = lock;
		LockTag.reply = reply;
		// With neither lock nor reply no tag is dispatched, which leaves the request to run out of
		// time.
		if (lock != null || reply != null) {
			// A mock tag offering ISO-DEP only, so the app's IsoDep calls reach
			// LockTag.transceive.
			shadowOf(adapter).dispatchTagDiscovered(Tag.createMockTag(new byte[0], new int[] { TagTechnology.ISO_DEP }, new Bundle[] { new Bundle() }, 0));
		}
	}

	@Test
	public void audioKeyPlaysTheServersSoundForTenSeconds() throws Exception {
		openHome(false);
		home.progressView.getContainer().getView().performClick();
		// The test fetches the same key itself to know which bytes the player must be playing.
		final byte[] key = serverAnswer("/smart-app/audio_key.php");
		waitFor(() -> playing(key) != null);
		MediaPlayer player = playing(key);
		assertTrue(player.isLooping());
		assertTrue(home.waiting);

		// After 8 s the key still plays; the player must then end up in END with waiting cleared.
		Thread.sleep(8000);
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
		waitFor(() -> shadowOf(player).getState() == ShadowMediaPlayer.State.END && !home.waiting);
	}

	/** A second stop of a key player is harmless and gives the audio back. */
	@Test
	public void keyPlayerStoppedTwiceGivesTheAudioBack() throws Exception {
		openHome(false);
		AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
		AudioKeyPlayer key = new AudioKeyPlayer(home, new byte[] { 1 }, "audio/mp3");
		// EMULATE makes a call in a wrong state behave as on a device rather than throw, so the
		// second stop runs through.
		shadowOf(key.player.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
		key.start();
		key.stop();
		key.stop();
		// After two stops the audio mode must be back to MODE_NORMAL.
		assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
	}

	@Test
	public void lockOpensForItsRoomsKeyAndRefusesAnother() throws Exception {
		openHome(true);
		// A lock for room 214 opens for the guest's key: state ACTION_RESUME, sound block 1 plays,
		// busy clears and reader mode ends.
		tapAndTouch(new DoorLock("stubs/hotel.properties", 214), null);
		assertEquals(HomeActivity.ACTION_RESUME, home.progressView.state);
		assertNotNull(playing(ResourceReader.loadBlock(1)));
		assertFalse(home.busy);
		assertFalse(shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).isInReaderMode());
		waitFor(() -> home.progressView.state == HomeActivity.ACTION_STOP);

		// A lock for room 215 refuses the same key, giving ACTION_HOLD.
		tapAndTouch(new DoorLock("stubs/hotel.properties", 215), null);
		assertEquals(HomeActivity.ACTION_HOLD, home.progressView.state);
	}

	@Test
	public void malformedAnswerEndsTheCallAndNoAnswerTimesOut() throws Exception {
		openHome(true);
		// Another card than the lock answers with a bare status word.
		tapAndTouch(null, new byte[] { 0x6A, (byte) 0x82 });
		// A two-byte answer is not one the lock gives, so the state goes to ACTION_CALL and sound
		// block 2 plays.
		assertEquals(HomeActivity.ACTION_CALL, home.progressView.state);
		assertNotNull(playing(ResourceReader.loadBlock(2)));
		waitFor(() -> home.progressView.state == HomeActivity.ACTION_STOP);

		tapAndTouch(null, null);
		// With no tag, after 10 s the attempt must end on ACTION_STOP with busy cleared.
		Thread.sleep(10000);
		waitFor(() -> home.progressView.state == HomeActivity.ACTION_STOP && !home.busy);
	}

	/** OK on a refused key request's message makes the key button ask the server again. */
	@Test
	public void keyButtonWorksAgainAfterARefusedKeyRequest() throws Exception {
		openHome(true);
		RegistrationData data = RegistrationStore.load();
		String password = data.getStrongPassword();
		// The stored password is changed so the server refuses the key request and the processing
		// problem message shows.
		data.setStrongPassword("refused");
		RegistrationStore.save(data);
		home.progressView.getContainer().getView().performClick();
		waitForText(R.string.message_processing_problem);
		tap(android.R.string.ok);
		// OK must clear busy, or the next tap would not be served.
		assertFalse(home.busy);
		data.setStrongPassword(password);
		RegistrationStore.save(data);
		// With the real password back, a new tap opens the 214 lock as before.
		tapAndTouch(new DoorLock("stubs/hotel.properties", 214), null);
		assertEquals(HomeActivity.ACTION_RESUME, home.progressView.state);

		UserSettings settings = UserSettingsStore.load();
		// The same refusal on the audio path: the spinner animates while the request runs and
		// loses its animation after OK.
		settings.setPureNfcActivated(false);
		UserSettingsStore.save(settings);
		data.setStrongPassword("refused");
		RegistrationStore.save(data);
		home.progressView.getContainer().getView().performClick();
		View spinner = ((ViewGroup) home.progressView.getContainer().getView()).getChildAt(0);
		assertNotNull(spinner.getAnimation());
		waitForText(R.string.message_processing_problem);
		tap(android.R.string.ok);
		assertNull(spinner.getAnimation());
	}
}

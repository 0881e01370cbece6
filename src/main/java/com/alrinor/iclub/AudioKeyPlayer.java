package com.alrinor.iclub;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class AudioKeyPlayer extends AudioKeyPlayerBase {

	private AudioManager audioManager;
	private MediaPlayer mediaPlayer;
	private Activity activity;

	public AudioKeyPlayer(BaseScreen screen, byte[] keyData, String mimeType) {
		super(screen, keyData, mimeType);
		activity = screen.getScreenActivity();
		activity.setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
		audioManager = (AudioManager) BaseApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
	}

	/**
	 * Routes playback to the earpiece in call mode and loops it; a failure is logged and thrown on,
	 * so the caller stops the player.
	 */
	@Override
	public final void start() {
		audioManager.setMode(AudioManager.MODE_IN_CALL);
		audioManager.setSpeakerphoneOn(false);
		try {
			// openFileOutput writes into getFilesDir under the temp file's name, so the key data
			// lands in that same file.
			File tmpFile = File.createTempFile("audioKey", ".dat", activity.getFilesDir());
			tmpFile.deleteOnExit();
			String fileName = tmpFile.getName();
			FileOutputStream stream = activity.openFileOutput(fileName, Context.MODE_PRIVATE);
			stream.write(keyData);
			stream.close();
			System.out.println("audioKey.length = " + keyData.length);
			System.out.println("tmpFile.length() = " + tmpFile.length());
			// Reuses the base player's MediaPlayer, reset before taking the new source.
			mediaPlayer = player.mediaPlayer;
			mediaPlayer.reset();
			FileInputStream input = new FileInputStream(tmpFile);
			try {
				mediaPlayer.setDataSource(input.getFD());
				mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
				// Percent to player scale; the default 80 gives 0.8 on both channels.
				float volumeLevel = volume * 1.0f / 100;
				mediaPlayer.setVolume(volumeLevel, volumeLevel);
				mediaPlayer.prepare();
			} finally {
				input.close();
				tmpFile.delete();
			}
			mediaPlayer.setLooping(true);
			mediaPlayer.start();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * mediaPlayer is null if start never ran or stop already released it; a player that start
	 * left unprepared is released without a stop. The audio mode and speakerphone are restored
	 * either way.
	 */
	@Override
	public final void stop() {
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			mediaPlayer.release();
			mediaPlayer = null;
		}
		audioManager.setMode(AudioManager.MODE_NORMAL);
		audioManager.setSpeakerphoneOn(true);
	}
}

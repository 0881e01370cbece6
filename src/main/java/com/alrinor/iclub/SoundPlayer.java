package com.alrinor.iclub;

import android.media.MediaPlayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Plays a sound read from a stream. MediaPlayer takes no stream, so prepare copies it to a
 * temporary file first; the player finds the format in the data, so the name is not needed.
 */
public final class SoundPlayer {

	public MediaPlayer mediaPlayer;
	private InputStream stream;

	public SoundPlayer(InputStream stream, String name) {
		this.stream = stream;
		mediaPlayer = new MediaPlayer();
	}

	/**
	 * Only logs on any failure; the player then stays unprepared.
	 */
	public final void prepare() {
		try {
			File tmpFile = File.createTempFile("sound", ".dat", BaseApplication.getInstance().getCacheDir());
			tmpFile.deleteOnExit();
			FileOutputStream output = new FileOutputStream(tmpFile);
			output.write(StreamUtils.readAll(stream));
			output.close();
			FileInputStream input = new FileInputStream(tmpFile);
			try {
				mediaPlayer.setDataSource(input.getFD());
				mediaPlayer.prepare();
			} finally {
				input.close();
				tmpFile.delete();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void start() {
		mediaPlayer.start();
	}

	public final void stop() {
		mediaPlayer.stop();
	}
}

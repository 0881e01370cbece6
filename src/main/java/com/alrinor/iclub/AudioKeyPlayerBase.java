package com.alrinor.iclub;

import java.io.ByteArrayInputStream;

/**
 * Prepares the player from keyData at construction; volume is a percentage, 80 by default.
 */
public abstract class AudioKeyPlayerBase {

	protected BaseScreen activity;
	protected byte[] keyData;
	protected String fileName;
	protected int volume;
	protected SoundPlayer player;

	public AudioKeyPlayerBase(BaseScreen activity1, byte[] keyData1, String fileName1) {
		activity = activity1;
		keyData = keyData1;
		fileName = fileName1;
		volume = 80;

		ByteArrayInputStream stream = new ByteArrayInputStream(keyData1);
		player = new SoundPlayer(stream, fileName1);
		player.prepare();
	}

	public void start() {
		player.start();
	}

	public void stop() {
		player.stop();
	}
}

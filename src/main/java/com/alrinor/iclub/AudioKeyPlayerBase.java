/*
 * Base for audio key players: the constructor wraps the key bytes in a stream, builds a
 * SoundPlayer for the given MIME type and prepares it at once, while start and stop forward to
 * that player.
 */
package com.alrinor.iclub;

import java.io.ByteArrayInputStream;

public abstract class AudioKeyPlayerBase {

	protected BaseScreen screen;
	protected byte[] keyData;
	protected String mimeType;
	protected int volume;
	protected SoundPlayer player;

	public AudioKeyPlayerBase(BaseScreen screen, byte[] keyData, String mimeType) {
		this.screen = screen;
		this.keyData = keyData;
		this.mimeType = mimeType;
		// Volume is a percentage that subclasses scale to a 0.0 to 1.0 gain.
		volume = 80;

		ByteArrayInputStream stream = new ByteArrayInputStream(keyData);
		player = new SoundPlayer(stream, mimeType);
		player.prepare();
	}

	public void start() {
		player.start();
	}

	public void stop() {
		player.stop();
	}
}

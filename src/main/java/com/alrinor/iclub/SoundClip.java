package com.alrinor.iclub;

import java.io.ByteArrayInputStream;

/**
 * A short sound, prepared once and played once on each play().
 */
public final class SoundClip {

	private SoundPlayer player;

	/**
	 * Takes block number block of data.res.
	 */
	public SoundClip(int block, String mime) {
		this(ResourceReader.loadBlock(block), mime);
	}

	public SoundClip(byte[] data) {
		this(data, null);
	}

	private SoundClip(byte[] data, String mime) {
		player = new SoundPlayer(new ByteArrayInputStream(data), mime);
		player.prepare();
	}

	public final void play() {
		player.start();
	}
}

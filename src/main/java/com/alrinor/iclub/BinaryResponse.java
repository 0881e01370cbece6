package com.alrinor.iclub;

/**
 * A binary answer: the bytes the server sent.
 */
public final class BinaryResponse {

	private final byte[] data;

	BinaryResponse(byte[] data) {
		this.data = data;
	}

	public final byte[] getData() {
		return data;
	}
}

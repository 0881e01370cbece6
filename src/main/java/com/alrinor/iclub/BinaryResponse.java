package com.alrinor.iclub;

/**
 * A binary answer: the bytes the server sent.
 */
public final class BinaryResponse {

	private final byte[] data;

	BinaryResponse(byte[] data1) {
		data = data1;
	}

	public final byte[] getData() {
		return data;
	}
}

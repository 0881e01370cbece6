package com.alrinor.iclub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a stream to its end without closing it; the caller owns the stream. A read that fails
 * partway throws, so a cut-off stream is not taken as whole.
 */
public final class StreamUtils {

	public static byte[] readAll(InputStream input) throws IOException {
		byte buf[] = new byte[1024];
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		boolean done = false;
		try {
			while (!done) {
				int n = input.read(buf);
				if (n == -1) {
					done = true;
				} else {
					out.write(buf, 0, n);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		}
		return out.toByteArray();
	}
}

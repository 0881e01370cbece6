/*
 * Form-style URL encoding over UTF-8: letters, digits and . - * _ pass through, a space maps to +,
 * and any other character becomes one %XX per UTF-8 byte. decode reverses this, joining each run
 * of escapes before decoding it as UTF-8.
 */
package com.alrinor.iclub;

import java.io.UnsupportedEncodingException;

public final class UrlCodec {

	public static String encode(String source) {
		StringBuffer dest = new StringBuffer();
		for (int i = 0; i < source.length(); i++) {
			char c = source.charAt(i);
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
					|| c == '.' || c == '-' || c == '*' || c == '_') {
				dest.append(c);
			} else if (c == ' ') {
				dest.append('+');
			} else {
				byte[] bytes = new byte[0];
				// A character outside the BMP is a surrogate pair, encoded as one.
				int next = source.offsetByCodePoints(i, 1);
				try {
					// Example: a character of two UTF-8 bytes becomes two escapes.
					bytes = source.substring(i, next).getBytes("UTF-8");
				} catch (UnsupportedEncodingException e) {

				}
				// Skips the rest of a surrogate pair, so the loop increment lands on the next
				// character.
				i = next - 1;
				for (int k = 0; k < bytes.length; k++) {
					// always two hex digits per byte
					dest.append("%" + Integer.toHexString((bytes[k] & 0xff) | 0x100).substring(1));
				}
			}
		}
		return dest.toString();
	}

	public static String decode(String source) {
		StringBuffer dest = new StringBuffer();
		for (int i = 0; i < source.length(); i++) {
			char c = source.charAt(i);
			if (c == '+') {
				dest.append(' ');
			} else if (c == '%') {
				// collect a run of consecutive %XX sequences
				int start = i;
				// Each step checks whether another escape begins three characters further on.
				while (start + 3 < source.length()) {
					if (source.charAt(start + 3) == '%') {
						start += 3;
					} else {
						break;
					}
				}
				int end = start + 2;
				// Example: "%41%42x" with i = 0 stops at start 3, so count = (3+3-0)/3 = 2 bytes
				// and end = 5, the last hex digit.
				int count = (start + 3 - i) / 3;
				byte[] bytes = new byte[count];
				for (int k = 0; k < count; k++) {
					String s = source.substring(i + k * 3 + 1, i + (k + 1) * 3);
					bytes[k] = (byte) Integer.parseInt(s, 16);
				}
				try {
					// Decoding the whole run at once keeps multi-byte UTF-8 characters whole.
					dest.append(new String(bytes, "UTF-8"));
				} catch (UnsupportedEncodingException e) {

				}
				// Set to the last hex digit, so the loop increment moves past the run.
				i = end;
			} else {
				dest.append(c);
			}
		}
		return dest.toString();
	}
}

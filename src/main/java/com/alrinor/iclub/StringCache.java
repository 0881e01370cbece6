/*
 * Returns a String for a char range, reusing the one already held in its hashed slot of a
 * 512-entry table when the text matches.
 */
package com.alrinor.iclub;

public final class StringCache {
	private final String[] table = new String[512];

	public final String intern(char[] chars, int offset, int length) {
		int i = 0;
		int j = offset;

		while (j < offset + length) {
			i = i * 31 + chars[j];
			j++;
		}

		// Spreads high bits into low ones before masking; with a power-of-two length, the mask
		// keeps the slot within 0 to 511.
		i ^= (i >>> 20 ^ i >>> 12);
		i ^= (i >>> 7 ^ i >>> 4);
		i = i & this.table.length - 1;

		String str = this.table[i];

		boolean same = false;

		if (str != null) {
			if (str.length() == length) {
				same = true;
				for (int k = 0;; k++) {
					if (k >= length)
						break;
					if (chars[(offset + k)] != str.charAt(k)) {
						same = false;
						break;
					}
				}
			}

			if (same) {
				return str;
			}
		}

		// On a miss, the new string replaces whatever the slot held.
		str = new String(chars, offset, length);
		this.table[i] = str;
		return str;
	}
}

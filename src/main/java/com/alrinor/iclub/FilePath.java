/*
 * Wraps a java.io.File, delegating equality, hashing and string form to it, and re-exports File's
 * separator constants.
 */
package com.alrinor.iclub;

import java.io.File;

public final class FilePath {
	public File file;

	public static final char separatorChar = File.separatorChar;

	public static final String separator = File.separator;

	public static final char pathSeparatorChar = File.pathSeparatorChar;

	public static final String pathSeparator = File.pathSeparator;

	@Override
	public final boolean equals(Object other) {
		boolean equal = false;
		// A null or non-FilePath argument gives false without touching file.
		if ((other instanceof FilePath))
			equal = this.file.equals(((FilePath) other).file);
		return equal;
	}

	@Override
	public final int hashCode() {
		return this.file.hashCode();
	}

	@Override
	public final String toString() {
		return this.file.getPath();
	}
}

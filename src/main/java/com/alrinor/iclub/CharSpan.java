/*
 * Immutable record of start and end indexes into a shared char array plus an enclosing parent
 * span; its fields are read only through static getters that take the span.
 */
package com.alrinor.iclub;

public final class CharSpan {

	private final char[] chars;
	private final CharSpan parent;
	private final int start;
	private final int end;

	public CharSpan(CharSpan parent, char chars[], int start, int end) {
		this.parent = parent;
		this.chars = chars;
		this.start = start;
		this.end = end;
	}

	public static char[] getChars(CharSpan span) {
		return span.chars;
	}

	public static int getStart(CharSpan span) {
		return span.start;
	}

	public static int getEnd(CharSpan span) {
		return span.end;
	}

	public static CharSpan getParent(CharSpan span) {
		return span.parent;
	}
}

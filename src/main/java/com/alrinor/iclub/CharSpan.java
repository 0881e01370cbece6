package com.alrinor.iclub;

/**
 * Range start to end within a shared char array, with an optional parent span.
 */
public final class CharSpan {

	private final char[] chars;
	private final CharSpan parent;
	private final int start;
	private final int end;

	public CharSpan(CharSpan parent1, char chars1[], int start1, int end1) {
		parent = parent1;
		chars = chars1;
		start = start1;
		end = end1;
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

/*
 * Pairs a Typeface with a text size: create wraps a given typeface, defaulting to
 * Typeface.DEFAULT, and derive rebuilds a source style's bold and italic at a new size. New styles
 * start at the platform TextView's default text size.
 */
package com.alrinor.iclub;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.TextView;

public final class FontStyle {
	public Typeface typeface = Typeface.DEFAULT;

	private int source;
	private int size = defaultTextSize;

	/**
	 * Read from a new TextView when the class loads, so ScreenNavigator.instance must already have a
	 * context by then.
	 */
	private static int defaultTextSize = (int) new TextView(ScreenNavigator.instance.getContext()).getTextSize();
	/**
	 * Must stay below defaultTextSize: instance fields read that value at construction, so an
	 * earlier DEFAULT_STYLE would get size 0.
	 */
	public static final FontStyle DEFAULT_STYLE = new FontStyle(Typeface.DEFAULT);
	private static Paint paint = new Paint();

	private FontStyle(Typeface typeface) {
		this.typeface = typeface;
	}

	public static FontStyle derive(FontStyle srcStyle, int newSize) {
		Typeface srcTypeFace = srcStyle.typeface;

		int style = Typeface.NORMAL;
		int srcFlags = srcTypeFace.getStyle();

		// Bold and italic are taken over from the source typeface's style.
		if (isFlagSet(srcFlags, Typeface.BOLD)
				|| isFlagSet(srcFlags, 0x0010)
				|| isFlagSet(srcFlags, 0x0040)
				|| isFlagSet(srcFlags, 0x0400)
				|| isFlagSet(srcFlags, 0x0800)) {
			// Reached when the source has BOLD or every bit of any other listed mask.
			style = style | Typeface.BOLD;
		}

		if (isFlagSet(srcFlags, Typeface.ITALIC))
		{
			style = style | Typeface.ITALIC;
		}

		Typeface typeface = Typeface.create(srcTypeFace, style);

		FontStyle result = new FontStyle(typeface);
		// Derived styles get source 1 and created styles get source 0.
		result.source = 1;
		result.size = newSize;

		return result;
	}

	private static boolean isFlagSet(int style, int flags) {
		// Every bit of flags must be set; BOLD_ITALIC (3) passes a BOLD (1) check.
		return (style & flags) == flags;
	}

	public static FontStyle create(Typeface typeface, int newSize) {
		if (typeface == null) {
			typeface = Typeface.DEFAULT;
		}

		FontStyle result = new FontStyle(typeface);

		typeface.getStyle();

		result.source = 0;
		result.size = newSize;

		return result;
	}
	
	public final int getSize() {
	    return this.size;
	}
}

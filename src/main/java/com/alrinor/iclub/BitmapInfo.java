/*
 * Records a BitmapDrawable's bitmap with its pixel size, the sizes passed through
 * TrigTables.nextPowerOfTwo, a level and a one-entry id array.
 */
package com.alrinor.iclub;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapInfo {
	private static final String nullTag = null;
	private static int maxTextureSize = 2048;

	private boolean loaded = false;
	public Bitmap bitmap;
	public BitmapDrawable drawable;

	private int width;
	private int height;
	public int scaledWidth;
	public int scaledHeight;
	public int level;
	public String label;
	public int ids[];

	public BitmapInfo(BitmapDrawable drawable, int level) {
		this.drawable = drawable;

		Bitmap newBitmap = drawable.getBitmap();

		// bitmap starts out null, so this block runs for any non-null bitmap; a null bitmap leaves
		// the sizes at 0, ids null and level 0.
		if (bitmap != newBitmap) {
			bitmap = newBitmap;
			width = this.bitmap.getWidth();
			height = this.bitmap.getHeight();
			scaledWidth = TrigTables.nextPowerOfTwo(width);
			scaledHeight = TrigTables.nextPowerOfTwo(height);

			label = nullTag;
			ids = new int[1];
			ids[0] = -1;

			this.level = level;
		}
	}
}

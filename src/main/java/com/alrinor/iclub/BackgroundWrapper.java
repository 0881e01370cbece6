/*
 * Wraps a Drawable for use as a background, made either from a solid ArgbColor or from the
 * drawable of a loaded BitmapInfo.
 */
package com.alrinor.iclub;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public final class BackgroundWrapper {
    public Drawable drawable;
    private GradientDrawable shape;
    private static int[][] sizeTable = {{20, 16, 24}, {4, 3, 8}, {36, 32, 40}};
    
    private BackgroundWrapper(Drawable drawable) {
        this.drawable = drawable;
    }
    
    public static BackgroundWrapper fromColor(ArgbColor color) {
        // The color is packed with toArgb, so its alpha carries into the ColorDrawable.
        return new BackgroundWrapper(new ColorDrawable(color.toArgb()));
    }

    public static BackgroundWrapper fromBitmap(BitmapInfo value) {
        return new BackgroundWrapper(value.drawable);
    }

    public final void setCornerRadius(int value) {
        if (this.shape != null) {
            this.shape.setCornerRadius(value);
        }
    }

}

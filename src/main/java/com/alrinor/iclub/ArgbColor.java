/*
 * Holds a color as four separate 0–255 channels built from a packed Android color int and packs
 * them back with toArgb; the static constants are common colors built once when the class loads.
 */
package com.alrinor.iclub;

import android.graphics.Color;

public final class ArgbColor {
    private int alpha = 255;
    private int red;
    private int green;
    private int blue;

    private ArgbColor(int alpha, int red, int green, int blue) {
        // Masking with 0xFF keeps only the low byte of each channel, so 256 becomes 0.
        this.alpha = alpha & 0xFF;
        this.red = red & 0xFF;
        this.green = green & 0xFF;
        this.blue = blue & 0xFF;
    }

    public static ArgbColor fromRgb(int rgb) {
        // The alpha byte is forced to 0xFF and the top byte of rgb is dropped, so 0x12345678
        // becomes opaque 0x345678.
        return fromArgb(0xFF000000 | (0xFFFFFF & rgb));
    }

    public static ArgbColor fromArgb(int argb) {
        return new ArgbColor(Color.alpha(argb), Color.red(argb), Color.green(argb), Color.blue(argb));
    }

    public final int toArgb() {
        // Alpha 255 shifted left by 24 sets the sign bit, so opaque colors come back negative;
        // black, for example, is -16777216.
        int result = alpha << 24 | red << 16 | green << 8 | blue;
        return result;
    }

    public static final ArgbColor BLACK = ArgbColor.fromRgb(0x000000);
    public static final ArgbColor BLUE = ArgbColor.fromRgb(0x0000FF);
    public static final ArgbColor CYAN = ArgbColor.fromRgb(0x00FFFF);
    public static final ArgbColor DARK_BLUE = ArgbColor.fromRgb(0x000040);
    public static final ArgbColor DARK_GRAY = ArgbColor.fromRgb(0x404040);
    public static final ArgbColor GRAY = ArgbColor.fromRgb(0x808080);
    public static final ArgbColor GREEN = ArgbColor.fromRgb(0x00FF00);
    public static final ArgbColor LIGHT_GRAY = ArgbColor.fromRgb(0xC0C0C0);
    public static final ArgbColor MAGENTA = ArgbColor.fromRgb(0xFF00FF);
    public static final ArgbColor ORANGE = ArgbColor.fromRgb(0xFF8000);
    public static final ArgbColor OPAQUE_WHITE = ArgbColor.fromRgb(0xFFFFFF);
    public static final ArgbColor ROSE = ArgbColor.fromRgb(0xFF0080);
    public static final ArgbColor YELLOW = ArgbColor.fromRgb(0xFFFF00);
    public static final ArgbColor RED = ArgbColor.fromRgb(0xFF0000);
    public static final ArgbColor WHITE = ArgbColor.fromArgb(0xFFFFFF);
}

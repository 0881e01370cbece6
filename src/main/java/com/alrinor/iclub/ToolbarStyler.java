/*
 * Setters for a screen's title bar and background: title text, color, font and view, back-button
 * text, colors, images or background wrappers for both areas, bar visibility, translucency and
 * style, fullscreen mode and supported orientation.
 */
package com.alrinor.iclub;

public interface ToolbarStyler {

	void setTitle(String s);

	void setTitleColor(ArgbColor color);

	void setFullscreenMode(boolean flag);

	void setTitleView(ViewElement view);

	void setTitleFont(FontStyle style);

	void setBackButtonText(String s);

	void setTitleBackgroundColor(ArgbColor color);

	void setTitleBackgroundImage(int i);

	void setTitleBackgroundImage(BitmapInfo imageinfo);

	void setBackgroundColor(ArgbColor color);

	void setBackgroundImage(int i);

	void setBackgroundImage(BitmapInfo imageinfo);

	void setTitleBarVisible(boolean flag);

	void setTitleBarTranslucent(boolean flag);

	void setTitleBarStyle(int i);

	void setBackground(BackgroundWrapper background);

	void setTitleBackground(BackgroundWrapper background);

	void setSupportedOrientation(int orientation);
}

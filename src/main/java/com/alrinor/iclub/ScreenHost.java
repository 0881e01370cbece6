package com.alrinor.iclub;

import android.view.View;

import com.evradex.app.ScreenActivity;

/**
 * Contrat existant entre un Screen et une Activity
 */
public interface ScreenHost extends AppComponent, ToolbarStyler {

	/**
	 * Get the screen activity that hosts this screen.
	 * 
	 * @return A ScreenActivity object.
	 */
	public ScreenActivity getScreenActivity();

	/**
	 * Set the initial content of the screen.
	 * 
	 * @param view
	 *           The content.
	 */
	public void setContentView(View view);

	/**
	 * Set the (optional) title of the screen.
	 * 
	 * @param title
	 *           The title of the screen.
	 */
	@Override
	public void setTitle(String title);

	/**
	 * Set the background of the screen.
	 * 
	 * @param background
	 *           The background of the screen.
	 */
	public void updateBackground(BackgroundWrapper background);

	/**
	 * Set whether the screen should be displayed in full screen mode.
	 * 
	 * @param fullscreenMode
	 *           TRUE if full screen mode is desired, FALSE otherwise.
	 */
	public void updateFullscreenMode(Boolean fullscreenMode);

	/**
	 * Set how the screen supports screen orientation.
	 * 
	 * @param orientation
	 *           How the screen supports screen orientation.
	 */
	public void updateOrientation(Integer orientation);

	/**
	 * Set the title of the screen.
	 * 
	 * @param title
	 *           The title of the screen.
	 */
	public void updateTitle(String title);

	/**
	 * Set the title background of the screen.
	 * 
	 * @param background
	 *           The title background of the screen.
	 */
	public void updateTitleBackground(BackgroundWrapper background);

	/**
	 * Set whether the title bar is visible or not.
	 * 
	 * @param titleBarVisible
	 *           TRUE if the title bar is desired to be visible; FALSE otherwise.
	 */
	public void updateTitleBarVisible(Boolean titleBarVisible);

	/**
	 * Set the color of the text in the title bar.
	 * 
	 * @param titleColor
	 *           The color of the text in the title bar.
	 */
	public void updateTitleColor(ArgbColor titleColor);

	/**
	 * Set the font of the text in the title bar.
	 * 
	 * @param titleFont
	 *           The font of the text in the title bar.
	 */
	public void updateTitleFont(FontStyle titleFont);

	/**
	 * Set the custom view shown in the title bar. Like the other update methods, it receives the
	 * effective value after a change: the screen's own view if set, otherwise the one inherited
	 * from the parent, which may be null when neither sets one.
	 */
	public void updateTitleView(ViewElement view);

}

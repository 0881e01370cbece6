/*
 * Screen appearance settings beyond toolbar styling: title font, text, color, background and view,
 * window background, fullscreen mode, orientation and title bar visibility.
 */
package com.alrinor.iclub;

public  interface Environment extends ToolbarStyler {

    public FontStyle getTitleFont();

    public BackgroundWrapper getTitleBackground();

    public BackgroundWrapper getBackground();

    public Boolean isFullscreenMode();

    public Integer getOrientation();

    public Boolean isTitleBarVisible();

    public ArgbColor getTitleColor();

    public String getTitle();

    public ViewElement getTitleView();
}

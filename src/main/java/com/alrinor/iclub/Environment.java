package com.alrinor.iclub;

/**
 * Style and content getters; the boxed Boolean and Integer returns can also be null.
 */
public  interface Environment extends ToolbarStyler {

    public FontStyle getPanel();

    public BackgroundWrapper getToolbarItem();

    public BackgroundWrapper getActionItem();

    public Boolean isVisible();

    public Integer getCount();

    public Boolean isHomeEnabled();

    public ArgbColor getTitleBar();

    public String getName();

    public ViewElement getContentView();
}

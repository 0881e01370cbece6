package com.alrinor.iclub;

/**
 * A component holding screen properties: a screen host, or the application at the root, which is
 * its own parent.
 */
public interface AppComponent {

	public AppComponent getParentOrRootComponent();

	public Environment getProperties();

	public void setTitle(String title);
}

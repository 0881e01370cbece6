package com.alrinor.iclub;

/**
 * A container whose subviews are accessed via index.
 */
public interface IndexedChildren {
	
	/**
	 * Gives the view to be displayed at the given position, filling or reusing the given one.
	 * @param position the position of the view
	 * @param view the view shown there before, or null
	 */
	ViewElement getView(int position, ViewElement view);
	
	/**
	 * @return number of objects inside this container
	 */
	int getChildCount();
}

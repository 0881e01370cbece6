package com.alrinor.iclub;

/**
 * A container whose subviews are accessed via index.
 */
public interface IndexedChildren {
	
	/**
	 * Sets view to be displayed in the given position of the container.
	 * @param position the position at which view should be set
	 * @param view the view
	 */
	ViewElement setChildAt(int position, ViewElement view);
	
	/**
	 * @return number of objects inside this container
	 */
	int getChildCount();
}

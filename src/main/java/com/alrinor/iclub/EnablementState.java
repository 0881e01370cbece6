package com.alrinor.iclub;

/**
 * Enablement state of a set of items
 * 
 */
public interface EnablementState {

    /**
	 * Indicates if all items are currently enabled
	 * 
	 */
	boolean areAllItemsEnabled();
	
	/**
	 * Indicates if an item is currently enabled
	 * 
	 */
	boolean isEnabled();
}

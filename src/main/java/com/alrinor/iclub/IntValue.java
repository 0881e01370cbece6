package com.alrinor.iclub;

/**
 * Denotes the object that holds the integer value.
 * 
 */
public interface IntValue {
	/**
	 * Returns the held value. The interface sets no range on it.
	 */
	int getValue();
}

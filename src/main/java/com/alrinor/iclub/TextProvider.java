package com.alrinor.iclub;

/**
 * An object that can provide the string value.
 */
public interface TextProvider {
	/**
	 * @return the string value
	 */
	String getText();
}

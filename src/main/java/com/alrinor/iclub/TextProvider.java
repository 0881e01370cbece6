package com.alrinor.iclub;

/**
 * An object that can provide the string value.
 */
public interface TextProvider {
	/**
	 * @param position the row whose value is asked for
	 * @return the string value
	 */
	String getText(int position);
}

/*
 * Base feature probe whose default answer is unavailable; subclasses override isAvailable.
 */
package com.alrinor.iclub;

public abstract class FeatureCheck {

	public boolean isAvailable() {
		return false;
	}
}

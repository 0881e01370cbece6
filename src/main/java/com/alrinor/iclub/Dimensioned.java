package com.alrinor.iclub;

/**
 * Enablement state plus the number of view types.
 */
public interface Dimensioned extends EnablementState {
	int getViewTypeCount();
}

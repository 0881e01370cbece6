package com.alrinor.iclub;

/**
 * Enablement state plus a single integer size.
 */
public interface Dimensioned extends EnablementState {
	int getSize();
}

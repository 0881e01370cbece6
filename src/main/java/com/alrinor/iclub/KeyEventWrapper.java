/*
 * Holds a KeyEvent in a private field that has no accessor.
 */
package com.alrinor.iclub;

import android.view.KeyEvent;

public final class KeyEventWrapper {

	private KeyEvent event;

	public KeyEventWrapper(KeyEvent event) {
		this.event = event;
	}
}

/*
 * A lazily created single instance that forwards each proximity notice to the running
 * application's proximityChanged, which does nothing unless a subclass overrides it.
 */
package com.alrinor.iclub;

/**
 * Hands proximity changes to the running application.
 */
public final class ProximityHandler {

	private static ProximityHandler instance = null;

	private ProximityHandler() {
	}

	public static ProximityHandler getInstance() {
		if (instance == null) {
			instance = new ProximityHandler();
		}

		return instance;
	}

	public void notifyProximityChanged() {
		BaseApplication.getInstance().proximityChanged();
	}
}

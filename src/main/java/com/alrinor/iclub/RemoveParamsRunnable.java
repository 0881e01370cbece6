package com.alrinor.iclub;

final class RemoveParamsRunnable implements Runnable {

	private ScreenNavigator screens;
	private int key;
	private ScreenParams params;

	RemoveParamsRunnable(ScreenNavigator screens, int key, ScreenParams params) {
		this.screens = screens;
		this.key = key;
		this.params = params;
	}

	@Override
	public final void run() {
		// Only the params this removal was scheduled for are removed, not newer ones under the key.
		if (this.screens.mapping != null && this.screens.mapping.get(this.key) == this.params) {
			// ArrayList.remove(int) removes the element at that position, not an equal value.
			this.screens.mapping.remove(this.key);
		}
	}

}

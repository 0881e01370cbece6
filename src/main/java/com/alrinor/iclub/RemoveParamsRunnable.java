package com.alrinor.iclub;

final class RemoveParamsRunnable implements Runnable {

	private ScreenNavigator navigator;
	private int startId;
	private ScreenParams params;

	RemoveParamsRunnable(ScreenNavigator navigator, int startId, ScreenParams params) {
		this.navigator = navigator;
		this.startId = startId;
		this.params = params;
	}

	@Override
	public final void run() {
		// Only the params this removal was scheduled for are removed, not newer ones under the key.
		if (this.navigator.mapping != null && this.navigator.mapping.get(this.startId) == this.params) {
			// ArrayList.remove(int) removes the element at that position, not an equal value.
			this.navigator.mapping.remove(this.startId);
		}
	}

}

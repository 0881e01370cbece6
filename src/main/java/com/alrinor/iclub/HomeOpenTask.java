package com.alrinor.iclub;

/**
 * Runs on the UI thread once the server accepted the phone and password, and opens HomeActivity
 * in place of the current screen.
 */
final class HomeOpenTask implements Runnable {

	final OpenTestRequest request;

	HomeOpenTask(OpenTestRequest request) {
		this.request = request;
	}

	@Override
	public final void run() {
		request.navigator.replaceScreen(HomeActivity.class);
	}
}

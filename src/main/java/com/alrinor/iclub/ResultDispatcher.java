package com.alrinor.iclub;

/**
 * Runs on the UI thread once the reset code arrived and shows LoginScreen, where it is typed.
 */
final class ResultDispatcher implements Runnable {

	final ResetPasswordRequest request;

	ResultDispatcher(ResetPasswordRequest request) {
		this.request = request;
	}

	@Override
	public final void run() {
		request.navigator.showDialog(new LoginScreen(request.navigator).create());
	}
}

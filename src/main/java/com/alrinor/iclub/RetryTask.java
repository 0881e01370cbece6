/*
 * UI-thread job that dismisses the request's current dialog through its navigator.
 */
package com.alrinor.iclub;

final class RetryTask implements Runnable {

	final ServerRequest request;

	RetryTask(ServerRequest request) {
		this.request = request;
	}

	@Override
	public final void run() {
		request.navigator.dismissDialog();
	}
}

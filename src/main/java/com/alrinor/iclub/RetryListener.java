/*
 * Retry button handler: posts a dialog dismissal to the UI thread, then runs the request's
 * onFinished hook.
 */
package com.alrinor.iclub;

final class RetryListener implements Closeable {

	final ServerRequest request;

	RetryListener(ServerRequest request) {
		this.request = request;
	}

	@Override
	public final void close() {
		request.navigator.dismissDialog();
		request.onFinished();
	}
}

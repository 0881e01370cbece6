/*
 * UI-thread job that shows a one-button message dialog for a request, wiring the given listener to
 * its primary button through the request's navigator.
 */
package com.alrinor.iclub;

final class MessageTask implements Runnable {

	final ServerRequest request;
	private final String message;
	private final Closeable listener;

	MessageTask(ServerRequest request, String message, Closeable listener) {
		this.request = request;
		this.message = message;
		this.listener = listener;
	}

	@Override
	public final void run() {
		MessageDialog alert = new MessageDialog(message);
		alert.setPrimaryListener(listener);
		request.navigator.showDialog(alert.build());
	}
}

package com.alrinor.iclub;

/**
 * Shows a single-button alert on the UI thread.
 */
final class MessageTask implements Runnable {

	final ServerRequest request;
	private final String message;
	private final Closeable listener;

	MessageTask(ServerRequest request, String message, Closeable listener1) {
		this.request = request;
		this.message = message;
		listener = listener1;
	}

	@Override
	public final void run() {
		AlertDialog2 alert = new AlertDialog2(message);
		alert.setPrimaryListener(listener);
		request.activity.showDialog(alert.build());
	}
}

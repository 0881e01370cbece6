/*
 * UI-thread job that shows a two-button error dialog for a request: the message under a fixed
 * title, with the retry listener on the primary button and the call listener on the secondary.
 */
package com.alrinor.iclub;

final class DialogTask implements Runnable {

	final ServerRequest request;
	private final String message;
	private final int titleResId;
	private final Closeable retryListener;
	private final Closeable callListener;

	DialogTask(ServerRequest request, String message, Closeable retryListener, Closeable callListener) {
		this.request = request;
		this.message = message;
		// The title is not passed in, so every dialog from this task shares the default phone
		// message title.
		titleResId = R.string.default_phone_message_title;
		this.retryListener = retryListener;
		this.callListener = callListener;
	}

	@Override
	public final void run() {
		MessageDialog dialog = new MessageDialog(message, ResourceLoader.loadString(titleResId));
		dialog.setPrimaryListener(retryListener);
		dialog.setSecondaryListener(callListener);
		request.navigator.showDialog(dialog.build());
	}
}

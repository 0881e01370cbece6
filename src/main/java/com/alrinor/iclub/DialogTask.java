package com.alrinor.iclub;

/**
 * Two-button alert: primary retries, secondary dials the stored number, under a fixed title.
 */
final class DialogTask implements Runnable {

	final ServerRequest request;
	private final String message;
	private final int titleResId;
	private final Closeable retryListener;
	private final Closeable cancelListener;

	DialogTask(ServerRequest request, String message, Closeable retryListener1, Closeable cancelListener1) {
		this.request = request;
		this.message = message;
		titleResId = R.string.default_phone_message_title;
		retryListener = retryListener1;
		cancelListener = cancelListener1;
	}

	@Override
	public final void run() {
		AlertDialog2 dialog = new AlertDialog2(message, ResourceLoader.loadString(titleResId));
		dialog.setPrimaryListener(retryListener);
		dialog.setSecondaryListener(cancelListener);
		request.activity.showDialog(dialog.build());
	}
}

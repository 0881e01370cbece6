package com.alrinor.iclub;

/**
 * Runs on the UI thread once the subscription is sent and shows CodeSentDialog, from which the
 * code sent by SMS is entered.
 */
final class CodeDialogTask implements Runnable {

	final SubscribeRequest request;

	CodeDialogTask(SubscribeRequest request) {
		this.request = request;
	}

	@Override
	public final void run() {
		request.navigator.showDialog(new CodeSentDialog(request.navigator).create());
	}
}

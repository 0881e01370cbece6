package com.alrinor.iclub;

/**
 * Runs on the UI thread once the subscription is sent and shows SettingsScreen2, where the code
 * sent by SMS is entered.
 */
final class CodeDialogTask implements Runnable {

	final SubscribeRequest request;

	CodeDialogTask(SubscribeRequest request1) {
		request = request1;
	}

	@Override
	public final void run() {
		request.activity.showDialog(new SettingsScreen2(request.activity).create());
	}
}

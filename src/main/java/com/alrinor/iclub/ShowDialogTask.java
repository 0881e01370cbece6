/*
 * UI-thread job that shows a prepared dialog through the request's navigator; execute posts it to
 * display the wait dialog.
 */
package com.alrinor.iclub;

final class ShowDialogTask implements Runnable {

	final ServerRequest request;
	private final BaseDialog dialog;

	ShowDialogTask(ServerRequest request, BaseDialog dialog) {
		this.request = request;
		this.dialog = dialog;
	}

	@Override
	public final void run() {
		request.navigator.showDialog(dialog);
	}
}

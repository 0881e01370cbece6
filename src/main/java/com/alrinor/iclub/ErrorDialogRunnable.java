/*
 * Shows a throwable as an alert dialog built on the navigator's current context, then logs it with
 * its stack trace; reportError posts it to the UI thread.
 */
package com.alrinor.iclub;

import android.app.AlertDialog;
import android.util.Log;

final class ErrorDialogRunnable implements Runnable {

	private ScreenNavigator navigator;
	private Throwable error;

	ErrorDialogRunnable(ScreenNavigator navigator, Throwable error) {
		this.navigator = navigator;
		this.error = error;
	}

	@Override
	public final void run() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this.navigator.getContext());
		builder.setTitle("Error");
		// When the throwable has no message, the dialog text and the log entry contain null.
		builder.setMessage(this.error.getClass().getSimpleName() + "\n\n" + this.error.getMessage() + "\n\n See LogCat for more details");
		builder.create().show();
		Log.e("AndroidRuntime", this.error.getMessage(), this.error);
	}

}

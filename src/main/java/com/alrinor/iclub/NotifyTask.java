/*
 * Runs the first TaskInput off the main thread and passes its TaskResult to the listener on that
 * result's request.
 */
package com.alrinor.iclub;

import android.os.AsyncTask;

public final class NotifyTask extends AsyncTask {
	@Override
	protected final Object doInBackground(Object[] params) {
		TaskInput[] inputs = (TaskInput[]) params;
		TaskResult result = null;
		if ((inputs != null) && (inputs.length > 0)) {
			result = inputs[0].execute();
			// With no result or no listener, nobody is notified, but the result is still returned.
			if (result != null) {
				ResultListener listener = result.getRequest().listener;
				if (listener != null)
					listener.onResult(result);
			}
		}
		return result;
	}
}

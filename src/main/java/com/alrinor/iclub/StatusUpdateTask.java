/*
 * UI-thread job that rewrites the test screen's status line from its result list and failure and
 * error counters.
 */
package com.alrinor.iclub;

final class StatusUpdateTask implements Runnable {

	private TestListActivity activity;

	StatusUpdateTask(TestListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		int done = activity.results.size();
		int total = activity.test.countTestCases();
		String text;
		// While fewer outcomes exist than test cases the run shows as ongoing; e.g. 3 of 5 gives
		// Running.
		if (total > done) {
			text = "Running... ";
		} else {
			text = "Finished " + done + " / " + total + " [" + activity.failureCount + " failure(s), " + activity.errorCount + "error(s)]";
		}
		activity.statusView.setText(text);
	}
}

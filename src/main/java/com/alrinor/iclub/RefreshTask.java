/*
 * UI-thread job that redraws the test screen's result list after a result changes.
 */
package com.alrinor.iclub;

final class RefreshTask implements Runnable {

	private TestListActivity activity;

	RefreshTask(TestListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.listView.refresh();
	}
}

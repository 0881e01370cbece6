/*
 * Holds one result row's title and status labels so a reused row view can be updated without
 * rebuilding.
 */
package com.alrinor.iclub;

public final class ResultRowHolder {

	TextLabel statusView;
	TextLabel titleView;

	public final void setStatusColor(ArgbColor color) {
		statusView.setBackgroundColor(color);
	}

	public final void setTitle(String title) {
		titleView.setText(title);
	}
}

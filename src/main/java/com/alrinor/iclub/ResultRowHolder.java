package com.alrinor.iclub;

/**
 * Row view holder whose labels TestListActivity fills in when it creates the row.
 */
public final class ResultRowHolder {

	TextLabel subtitleView;
	TextLabel titleView;

	public final void setSubtitleColor(ArgbColor color) {
		subtitleView.setBackgroundColor(color);
	}

	public final void setTitle(String title) {
		titleView.setText(title);
	}
}

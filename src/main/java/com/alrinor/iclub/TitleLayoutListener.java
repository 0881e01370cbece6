/*
 * On each layout change, reapplies the helper's title color, font and text size to the title
 * TextView in the helper's activity; a 0 color, a null font or a size of 0 or less leaves that
 * attribute untouched.
 */
package com.alrinor.iclub;

import android.view.View;
import android.widget.TextView;

import com.evradex.app.actionbar.ActionBarHelperICS;

public final class TitleLayoutListener implements View.OnLayoutChangeListener {
	private ActionBarHelperICS helper;

	public TitleLayoutListener(ActionBarHelperICS helper) {
		this.helper = helper;
	}

	@Override
	public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		final int titleViewId = this.helper.getTitleViewId();
		// Looked up on every layout pass rather than cached.
		final TextView textView = (TextView) this.helper.mActivity.findViewById(titleViewId);

		if (this.helper.titleColor != 0) {
			textView.setTextColor(this.helper.titleColor);
		}
		if (this.helper.titleFont != null) {
			textView.setTypeface(this.helper.titleFont, this.helper.titleFont.getStyle());
		}
		if (this.helper.textSize > 0) {
			textView.setTextSize(this.helper.textSize);
		}
	}

}

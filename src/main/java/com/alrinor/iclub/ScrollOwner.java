package com.alrinor.iclub;

import android.content.Context;
import android.widget.ScrollView;

/**
 * The ScrollView of ScrollContainer.
 */
public final class ScrollOwner extends ScrollView {

	public ScrollOwner(Context context) {
		super(context);
	}

	public ScrollOwner(Context context, int style) {
		super(context, null, style);
	}

	/**
	 * Starts at the top once laid out, even when a field further down takes the focus.
	 */
	public final void initScrolling() {
		post(new DelayedCall(this, 0, 0));
	}

	public final void applyScroll(int x, int y) {
		scrollTo(x, y);
	}
}

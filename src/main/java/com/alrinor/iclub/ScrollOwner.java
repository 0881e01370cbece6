package com.alrinor.iclub;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * The ScrollView of ScrollContainer. Content with the horizontal scroll bar (ScrollContainer's
 * HorizontalLayout) is measured at its full width and scrolls sideways; other content scrolls
 * vertically.
 */
public final class ScrollOwner extends ScrollView {

	private float lastX;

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

	@Override
	protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
		if (!isHorizontalScrollBarEnabled()) {
			super.measureChildWithMargins(child, widthSpec, widthUsed, heightSpec, heightUsed);
			return;
		}
		MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
		int used = getPaddingTop() + getPaddingBottom() + params.topMargin + params.bottomMargin + heightUsed;
		child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), getChildMeasureSpec(heightSpec, used, params.height));
	}

	@Override
	protected int computeHorizontalScrollRange() {
		return getChildCount() > 0 ? getChildAt(0).getRight() : super.computeHorizontalScrollRange();
	}

	/**
	 * A horizontal drag past the touch slop takes the gesture from the content.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (!isHorizontalScrollBarEnabled()) {
			return super.onInterceptTouchEvent(event);
		}
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			lastX = event.getX();
		}
		return event.getActionMasked() == MotionEvent.ACTION_MOVE
				&& Math.abs(event.getX() - lastX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isHorizontalScrollBarEnabled()) {
			return super.onTouchEvent(event);
		}
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
			scrollBy((int) (lastX - event.getX()), 0);
		}
		lastX = event.getX();
		return true;
	}
}

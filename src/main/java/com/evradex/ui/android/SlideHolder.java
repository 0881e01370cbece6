package com.evradex.ui.android;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.alrinor.iclub.CloseSlideTask;
import com.alrinor.iclub.OpenImmediatelyTask;
import com.alrinor.iclub.OpenSlideTask;
import com.alrinor.iclub.SlideAnimation;
import com.alrinor.iclub.SlideCloseTask;
import com.alrinor.iclub.SlideHideEndListener;
import com.alrinor.iclub.SlideHideTask;
import com.alrinor.iclub.SlideOpenEndListener;
import com.alrinor.iclub.SlideOpenTask;

/**
 * Sliding panel: the first child is the menu, the second the content, which slides right by the
 * menu's width to show it. A call made before the first layout waits for it.
 */
public class SlideHolder extends FrameLayout {

	/** 0 closed, 1 sliding, 2 open. */
	private int mode;
	private int offset;

	public SlideHolder(Context context) {
		super(context);
		// The menu is measured even while GONE, so its width is known before it opens.
		setMeasureAllChildren(true);
	}

	/** The menu. */
	public static View getMenu(SlideHolder holder) {
		return holder.getChildAt(0);
	}

	public static void setMode(SlideHolder holder, int mode) {
		holder.mode = mode;
	}

	/** End of the opening slide. */
	public static void finishOpening(SlideHolder holder) {
		holder.post(new SlideOpenTask(holder));
	}

	/** Moves the content to the offset. */
	public static void setOffset(SlideHolder holder, int offset) {
		holder.offset = offset;
		holder.getChildAt(1).setTranslationX(offset);
	}

	/** End of the closing slide. */
	public static void finishClosing(SlideHolder holder) {
		holder.post(new SlideHideTask(holder));
	}

	public void open() {
		if (getWidth() == 0) {
			post(new OpenSlideTask(this));
			return;
		}
		mode = 1;
		getMenu(this).setVisibility(View.VISIBLE);
		SlideAnimation animation = new SlideAnimation(this, offset, getMenu(this).getMeasuredWidth());
		animation.setAnimationListener(new SlideOpenEndListener(this));
		startAnimation(animation);
	}

	public void close() {
		if (getWidth() == 0) {
			post(new CloseSlideTask(this));
			return;
		}
		mode = 1;
		SlideAnimation animation = new SlideAnimation(this, offset, 0);
		animation.setAnimationListener(new SlideHideEndListener(this));
		startAnimation(animation);
	}

	public void openImmediately() {
		if (getWidth() == 0) {
			post(new OpenImmediatelyTask(this));
			return;
		}
		setOffset(this, getMenu(this).getMeasuredWidth());
		new SlideOpenTask(this).run();
	}

	public void closeImmediately() {
		if (getWidth() == 0) {
			post(new SlideCloseTask(this));
			return;
		}
		setOffset(this, 0);
		new SlideHideTask(this).run();
	}
}

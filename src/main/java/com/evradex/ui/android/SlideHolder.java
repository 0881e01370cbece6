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
	public static View a(SlideHolder holder) {
		return holder.getChildAt(0);
	}

	public static void a(SlideHolder holder, int mode) {
		holder.mode = mode;
	}

	/** End of the opening slide. */
	public static void b(SlideHolder holder) {
		holder.post(new SlideOpenTask(holder));
	}

	/** Moves the content to the offset. */
	public static void b(SlideHolder holder, int offset) {
		holder.offset = offset;
		holder.getChildAt(1).setTranslationX(offset);
	}

	/** End of the closing slide. */
	public static void c(SlideHolder holder) {
		holder.post(new SlideHideTask(holder));
	}

	public void open() {
		if (getWidth() == 0) {
			post(new OpenSlideTask(this));
			return;
		}
		mode = 1;
		a(this).setVisibility(View.VISIBLE);
		SlideAnimation animation = new SlideAnimation(this, offset, a(this).getMeasuredWidth());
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
		b(this, a(this).getMeasuredWidth());
		new SlideOpenTask(this).run();
	}

	public void closeImmediately() {
		if (getWidth() == 0) {
			post(new SlideCloseTask(this));
			return;
		}
		b(this, 0);
		new SlideHideTask(this).run();
	}
}

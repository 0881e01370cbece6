package com.alrinor.iclub;

import android.view.View;

import com.evradex.ui.android.SlideHolder;

/**
 * Runnable that passes 2 to SlideHolder.a, then makes the returned view visible.
 */
public final class SlideOpenTask implements Runnable
{
    private SlideHolder holder;
    public SlideOpenTask(SlideHolder holder)
    {
		this.holder = holder;
	}
	public void run()
	{
		SlideHolder.a(holder, 2);
		SlideHolder.a(holder).setVisibility(View.VISIBLE);
	}
}

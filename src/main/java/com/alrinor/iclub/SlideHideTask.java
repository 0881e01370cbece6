package com.alrinor.iclub;

import android.view.View;

import com.evradex.ui.android.SlideHolder;

/**
 * Counterpart of SlideOpenTask: passes 0 instead of 2 and sets the view GONE.
 */
public final class SlideHideTask implements Runnable
{
    private SlideHolder holder;
    public SlideHideTask(SlideHolder holder)
    {
		this.holder = holder;
	}
	public void run()
	{
		SlideHolder.a(holder, 0);
		SlideHolder.a(holder).setVisibility(View.GONE);
	}
}

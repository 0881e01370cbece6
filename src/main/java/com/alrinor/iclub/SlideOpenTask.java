package com.alrinor.iclub;

import android.view.View;

import com.evradex.ui.android.SlideHolder;

/**
 * Runnable that sets the holder's mode to 2 (open), then makes the menu visible.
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
		SlideHolder.setMode(holder, 2);
		SlideHolder.getMenu(holder).setVisibility(View.VISIBLE);
	}
}

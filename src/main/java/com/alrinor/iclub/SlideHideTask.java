package com.alrinor.iclub;

import android.view.View;

import com.evradex.ui.android.SlideHolder;

/**
 * Counterpart of SlideOpenTask: sets mode 0 (closed) instead of 2 and sets the menu GONE.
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
		SlideHolder.setMode(holder, 0);
		SlideHolder.getMenu(holder).setVisibility(View.GONE);
	}
}

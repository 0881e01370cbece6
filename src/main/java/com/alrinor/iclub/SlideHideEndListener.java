package com.alrinor.iclub;

import android.view.animation.Animation;

import com.evradex.ui.android.SlideHolder;

/**
 * Calls SlideHolder.finishClosing on the holder once the animation ends; start and repeat events
 * do nothing.
 */
public final class SlideHideEndListener implements Animation.AnimationListener
{
	private SlideHolder holder;
	public SlideHideEndListener(SlideHolder holder)
	{
		this.holder = holder;
	}
	public void onAnimationEnd(Animation animation)
	{
		SlideHolder.finishClosing(holder);
	}
	
	public void onAnimationRepeat(Animation animation)
	{
	}	
	public void onAnimationStart(Animation animation)
	{
	}
}

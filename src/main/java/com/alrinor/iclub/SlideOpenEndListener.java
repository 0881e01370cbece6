package com.alrinor.iclub;

import android.view.animation.Animation;

import com.evradex.ui.android.SlideHolder;

/**
 * Calls SlideHolder.finishOpening on the holder once the animation ends; start and repeat events
 * are ignored.
 */
public final class SlideOpenEndListener implements Animation.AnimationListener
{
	private SlideHolder holder;
	public SlideOpenEndListener(SlideHolder holder)
	{
		this.holder = holder;
	}
	public void onAnimationEnd(Animation animation)
	{
		SlideHolder.finishOpening(holder);
	}
	
	public void onAnimationRepeat(Animation animation)
	{
	}	
	public void onAnimationStart(Animation animation)
	{
	}
}

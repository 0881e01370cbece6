/*
 * Animation that moves a SlideHolder's offset from one value to another along a decelerating
 * curve, redrawing the holder each frame.
 */
package com.alrinor.iclub;

import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

import com.evradex.ui.android.SlideHolder;

public final class SlideAnimation extends Animation
{
    private SlideHolder holder;
    private float fromValue;
    private float toValue;
	
    public SlideAnimation(SlideHolder holder, float fromValue, float toValue)
    {
		this.holder = holder;
		this.fromValue = fromValue;
		this.toValue = toValue;
		this.setInterpolator(new DecelerateInterpolator());
		// Duration grows with distance at 0.6 units per millisecond: from 300 to 0 takes 500 ms.
		this.setDuration((long)(Math.abs(this.toValue - this.fromValue) / 0.6f));
	}
	protected final void applyTransformation(float interpolatedTime,
	                                   Transformation transformation)
	{
        super.applyTransformation(interpolatedTime, transformation);
		// Linear blend of the two ends by the already eased time, truncated to int.
		float currentValue = (toValue - fromValue) * interpolatedTime + fromValue;
		SlideHolder.setOffset(holder, (int)currentValue);
		holder.postInvalidate();
	}
}

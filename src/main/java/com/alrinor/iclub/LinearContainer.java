/*
 * Supplies a LinearLayout as the ContainerLayout's container, either inflated from the given style
 * or created plain. It gives each added child LinearLayout params.
 */
package com.alrinor.iclub;

import android.widget.LinearLayout;

/**
 * Layout backed by a {@link LinearLayout}.
 */
public abstract class LinearContainer extends ContainerLayout {
	
	protected LinearLayout linearLayout;
	
	public LinearContainer(ViewStyle viewStyle) {
		
		if (viewStyle != null) {
			try {
				// If the style layout's root is not a LinearLayout, it is ignored and a plain one
				// is created below.
				linearLayout = (LinearLayout) viewStyle.inflate();
			} catch (ClassCastException e) {
			}
		}
		
		if(linearLayout == null) {
			linearLayout = new LinearLayout(ScreenNavigator.instance.getContext());
		}
		
		linearLayout.setBaselineAligned(false);
				
		view = container = this.linearLayout;
	}

	@Override
	public final void setGravity(int gravity) {
		ScreenNavigator.checkUiThread();
		// super stores childGravity first, and the mapping below reads it.
		super.setGravity(gravity);
		linearLayout.setGravity(GravityMapper.toGravity(childGravity));
	}
	
	@Override
	protected final void applyLayoutParams(ViewElement other) {
		// Called from addChild after the child is already in linearLayout, so the helper sees this
		// layout as the parent.
		other.view.setLayoutParams(LayoutParamsHelper.getLinearLayoutParams(other));
	}
	
}

/*
 * A horizontal LinearContainer built from the "HorizontalLayout" style when one exists, with
 * preset child gravity and default size.
 */
package com.alrinor.iclub;

import android.widget.LinearLayout;

public class HorizontalLayout extends LinearContainer {

	public HorizontalLayout() {
		this(ViewStyle.get("HorizontalLayout"));
	}

	private HorizontalLayout(ViewStyle viewStyle) {
		super(viewStyle);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		setGravity(6);
		setDefaultSize(2, 4);
	}

}

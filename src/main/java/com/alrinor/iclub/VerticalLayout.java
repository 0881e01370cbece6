/*
 * LinearContainer built from the "VerticalLayout" style that stacks its children vertically; by
 * toSizeSpec, code 4 fills the width and code 2 wraps the height.
 */
package com.alrinor.iclub;

import android.widget.LinearLayout;

public final class VerticalLayout extends LinearContainer {
    public VerticalLayout() {
        this(ViewStyle.get("VerticalLayout"));
    }

    private VerticalLayout(ViewStyle style) {
        super(style);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        setGravity(17);
        setDefaultSize(4, 2);
    }
}

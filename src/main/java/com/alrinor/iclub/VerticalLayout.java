package com.alrinor.iclub;

public final class VerticalLayout extends LinearContainer {
    public VerticalLayout() {
        this(ViewStyle.get("VerticalLayout"));
    }

    private VerticalLayout(ViewStyle style) {
        super(style);
        // 1 is LinearLayout.VERTICAL, so children stack top to bottom.
        linearLayout.setOrientation(1);
        setGravity(17);
        setDefaultSize(4, 2);
    }
}

package com.alrinor.iclub;

/**
 * An icon button above its label. Checked shows the icon, unchecked the other icon; a pressed
 * icon of -1 means none.
 */
public final class ToggleItem {
	private VerticalLayout container;
	private IconButton iconButton;
	private int icon;
	private int otherIcon;

	public ToggleItem(int textRes, int icon, int pressedIcon, int otherIcon) {
		this.icon = icon;
		this.otherIcon = otherIcon;
		container = new VerticalLayout();

		iconButton = new IconButton(icon);
		iconButton.setDefaultSize(2, 2);
		if (pressedIcon != -1) {
			iconButton.setPressedIconRes(pressedIcon);
		}
		container.addChild(iconButton);
		container.addChild(new TextLabel(textRes));
	}

	public final ViewElement getContainer() {
		return container;
	}

	public final void setChecked(boolean checked) {
		iconButton.setIconRes(checked ? icon : otherIcon);
	}

	public final void setClickListener(Closeable listener) {
		iconButton.setClickListener(listener);
	}
}

package com.alrinor.iclub;

/**
 * The app's icon and name as a white band, at the foot of the screens and the top of the dialogs.
 */
public final class HeaderView {
	private VerticalLayout container;

	public HeaderView() {
		container = new VerticalLayout();
		container.setBackgroundColor(ArgbColor.OPAQUE_WHITE);

		ImageLabel iconView = new ImageLabel();
		iconView.applyIcon(ResourceLoader.loadDrawable(R.drawable.ic_launcher));
		container.addChild(iconView);
		container.addChild(new TextLabel(R.string.app_name));
	}

	public final VerticalLayout getContainer() {
		return container;
	}

	public final void hide() {
		container.setVisible(false);
	}
}

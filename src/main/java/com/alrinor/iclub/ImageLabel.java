/*
 * Shows a BitmapInfo's drawable in an ImageView stretched to fill its bounds, themed by the
 * "ImageLabel" style when that style exists. Resource ids, BitmapInfo values and both background
 * setters all go through applyIcon.
 */
package com.alrinor.iclub;

import android.graphics.drawable.BitmapDrawable;
import android.view.ContextThemeWrapper;
import android.widget.ImageView;

public final class ImageLabel extends ViewElement {

	private ImageView imageView;
	private BitmapInfo icon;

	public ImageLabel() {
		this(ViewStyle.get("ImageLabel"));
	}
	
	private ImageLabel(ViewStyle viewStyle) {
		if (viewStyle != null) {
			imageView = new ImageView(new ContextThemeWrapper(ScreenNavigator.instance.getContext(), viewStyle.getResourceId()), null, viewStyle.getStyleId());
		}
		// Falls back to a plain ImageView when no style was found.
		if (imageView == null) {
			imageView = new ImageView(ScreenNavigator.instance.getContext());
		}
		this.view = imageView;
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		defaultHeight = 2;
		defaultWidth = 2;
		gravity = 3;
	}
	
	public final void setIconRes(int imageRes) {
		applyIcon(ResourceLoader.loadDrawable(imageRes));
	}
	
	@Override
	public final void setBackgroundImage(BitmapInfo bitmap) {
		applyIcon(bitmap);
	}
	
	public final void applyIcon(BitmapInfo icon) {
		ScreenNavigator.checkUiThread();
		this.icon = icon;
		// A null icon clears the image instead of failing. The icon is still kept in the field.
		BitmapDrawable argb = icon != null ? icon.drawable : null;
		imageView.setImageDrawable(argb);
	}
	
	@Override
	public final void setBackgroundResource(int resource) {
		setIconRes(resource);
	}

}

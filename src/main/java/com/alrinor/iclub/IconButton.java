/*
 * Wraps an ImageButton and rebuilds its image as a new StateListDrawable whenever the normal or
 * pressed icon changes. setIconRes, setBackgroundResource and setBackgroundImage all lead to
 * applyIcon, which replaces only the normal icon and keeps the other stored icons. A click calls
 * close() on the listener.
 */
package com.alrinor.iclub;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

/**
 * Image-only button whose icon is a state list built from up to four drawables. Clicks go to the
 * registered Closeable.
 */
public final class IconButton extends ViewElement implements View.OnClickListener {

	private ImageButton button = null;
	private Closeable clickListener = null;
	private Drawable enabledIcon, disabledIcon, pressedIcon, selectedIcon;
	
	public IconButton() {
		if (button == null) {
			button = new ImageButton(ScreenNavigator.instance.getContext());
		}
		this.view = button;
		button.setOnClickListener(this);
		button.setAdjustViewBounds(true);
		button.setScaleType(ImageView.ScaleType.FIT_XY);
		button.setPadding(0, 0, 0, 0);
		// The button takes focus neither by touch nor by keys.
		button.setFocusableInTouchMode(false);
		button.setFocusable(false);
	}

	public IconButton(int iconRes) {
		this();
		setIconRes(iconRes);
	}
	
	/**
	 * Order matters: a StateListDrawable uses the first entry whose states all match. So selected
	 * plus focused wins over pressed, and pressed wins over the enabled and catch-all entries.
	 * With both an enabled and a disabled icon, the enabled one needs state_enabled and the empty
	 * state set catches the rest. With only an enabled icon, that icon becomes the catch-all. If
	 * enabledIcon is null, no catch-all is added, so nothing is drawn in a plain state.
	 */
	private static Drawable buildStateDrawable(Drawable enabledIcon, Drawable disabledIcon, Drawable selectedIcon, Drawable pressedIcon) {
		StateListDrawable drawable = new StateListDrawable();
		if(selectedIcon != null) {
			drawable.addState(new int[] { android.R.attr.state_selected, android.R.attr.state_focused }, selectedIcon);
		}
		if(pressedIcon != null) {
			drawable.addState(new int[] { android.R.attr.state_pressed }, pressedIcon);
		}
		if(enabledIcon != null) {
			if(disabledIcon != null) {
				drawable.addState(new int[] { android.R.attr.state_enabled }, enabledIcon);				
				drawable.addState(new int[] { }, disabledIcon);				
			} else {
				drawable.addState(new int[] { }, enabledIcon);
			}
		}
		return drawable;
	}
	
	private void applyIcon(BitmapInfo icon) {
		ScreenNavigator.checkUiThread();
		enabledIcon = null;
		if(icon != null) {
			enabledIcon = icon.drawable;
		}
		button.setImageDrawable(buildStateDrawable(enabledIcon, disabledIcon, selectedIcon, pressedIcon));
		// Clearing the background leaves only the state image on screen.
		button.setBackgroundDrawable(null);
	}
	
	@Override
	public final void setBackgroundImage(BitmapInfo bitmap) {
		applyIcon(bitmap);
	}

	@Override
	public final void setEnabled(boolean enabled) {
		ScreenNavigator.checkUiThread();
		button.setEnabled(enabled);
	}
	
	public final void setPressedIconRes(int imageRes) {
		// The drawable is loaded before the UI-thread check. A null result clears the pressed
		// icon.
		BitmapInfo bm = ResourceLoader.loadDrawable(imageRes);
		ScreenNavigator.checkUiThread();
		pressedIcon = null;
		if (bm != null) {
			pressedIcon = bm.drawable;
		}
		button.setImageDrawable(buildStateDrawable(enabledIcon, disabledIcon, selectedIcon, pressedIcon));
		button.setBackgroundDrawable(null);
	}

	@Override
	public final void setClickListener(Closeable clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public final void setBackgroundResource(int resource) {
		setIconRes(resource);
	}

	public final void setIconRes(int resource) {
		applyIcon(ResourceLoader.loadDrawable(resource));
	}

	@Override
	public final void onClick(View view) {
		// With no listener set, a click does nothing.
		if (clickListener != null) {
			clickListener.close();
		}
	}

}

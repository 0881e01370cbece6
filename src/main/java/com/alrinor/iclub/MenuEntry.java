/*
 * One options-menu entry holding a title, an icon and an enabled flag, which it pushes onto up to
 * two platform items: menuItem, set by MenuManager.addItem, and overflowItem, a copy set by
 * MenuManager.addItemsTo. refresh reapplies title, enabled state, alpha dimming and show-as-action
 * flags, and may bind an action view in place of the icon; it does nothing until menuItem exists.
 * Clicks on action views reach the owning MenuManager through setClickListener.
 */
package com.alrinor.iclub;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.view.MenuItemCompat;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

public final class MenuEntry {
	public MenuItem menuItem;
	/**
	 * Copy of menuItem placed in another Menu; stays null until addItemsTo runs.
	 */
	MenuItem overflowItem;
	String title;
	private int priority = -1;
	public boolean alwaysShow = false;
	private boolean ifRoom = false;
	public boolean expanded = false;
	private BitmapInfo icon;
	private boolean wideIcon = false;
	private ImageView iconView = null;	
	private ViewElement contentView;
	MenuManager owner;
	public boolean showHome;
	private boolean enabled = true;

	public MenuEntry(int textId, int iconResourceId) {
		// Loads title and icon from resources, then delegates.
		this(ResourceLoader.loadString(textId), ResourceLoader.loadDrawable(iconResourceId));
	}	

	private MenuEntry(String titleParam, BitmapInfo icon) {
		this.title = titleParam;
		if (this.menuItem != null)
		{
			this.menuItem.setTitle(titleParam);
		}
		if (this.overflowItem != null)
		{
			this.overflowItem.setTitle(titleParam);
		}
		if (icon != null)
		{
			this.icon = icon;
			if (this.menuItem != null) {
				this.menuItem.setIcon(icon.drawable);
			}
			if (this.overflowItem != null) {
				this.overflowItem.setIcon(icon.drawable);
			}
			if (this.iconView != null) {
				this.iconView.setImageDrawable(icon.drawable);
			}
		}
	}

    /**
     * Dims a disabled entry's icon to alpha 70 of 255 and restores 255 when enabled; mutate keeps
     * the change from spreading to other drawables that share the same state.
     */
    private void applyAlpha(Drawable drawable)
    {
		if (drawable != null)
		{
			if (!enabled)
			{
				drawable.mutate().setAlpha(70);
			}
			else
			{
				drawable.mutate().setAlpha(255);
			}
		}
    }

	/**
	 * Tagging the view with its item lets MenuManager.onClick tell which item was pressed; a null
	 * item leaves the view untouched.
	 */
	private static void bindActionView(MenuItem menuItem, View view) {
		if (menuItem != null)
		{
			view.setTag(menuItem);
			MenuItemCompat.setActionView(menuItem, view);
		}
	}

	/**
	 * Only items that already have an action view get the listener.
	 */
	public final void setClickListener(MenuManager listener) {
		if (this.menuItem != null) {
			View actionView = MenuItemCompat.getActionView(this.menuItem);
			if (actionView != null) {
				actionView.setOnClickListener(listener);
			}
    	}
		if (this.overflowItem != null) {
			View actionView = MenuItemCompat.getActionView(this.overflowItem);
			if (actionView != null) {
				actionView.setOnClickListener(listener);
			}
		}
	}

	/**
	 * visible comes from the owning MenuManager and gates only the show-as-action flags.
	 */
	final void refresh(boolean visible) {
		if (this.menuItem != null) {			
			this.menuItem.setTitle(title);
			if (this.menuItem != null)
			{
				this.menuItem.setEnabled(this.enabled);
				this.applyAlpha(this.menuItem.getIcon());
			}
			if (this.overflowItem != null)
			{
				this.overflowItem.setEnabled(this.enabled);
				this.applyAlpha(this.overflowItem.getIcon());
			}
			if (this.iconView != null) 
			{
			    this.iconView.setEnabled(this.enabled);
			    this.applyAlpha(this.iconView.getDrawable());
			}
			// Entries marked showHome also mirror their enabled state onto the action bar's home
			// button.
			if (this.showHome && this.owner != null)
			{
				ActionBarHelper bar = this.owner.getActionBar();
				if (bar != null) 
				{
					bar.setHomeButtonEnabled(this.enabled);
				}
			}	
			BitmapDrawable bitmapDrawable = null;
			if (this.icon != null) 
			{
				bitmapDrawable = this.icon.drawable;
				this.applyAlpha(this.icon.drawable);
			}
			// alwaysShow takes priority over ifRoom; with neither set, the show-as-action mode
			// stays as it was.
			if (visible) {
				if (this.alwaysShow) {
					MenuItemCompat.setShowAsAction(this.menuItem, MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
					if (this.overflowItem != null)
					{
						MenuItemCompat.setShowAsAction(this.overflowItem, MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
					}
				}
				else if (this.ifRoom) {
					MenuItemCompat.setShowAsAction(this.menuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
					if (this.overflowItem != null) 
					{
						MenuItemCompat.setShowAsAction(this.overflowItem, MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
					}
				}
			}

			if (bitmapDrawable != null) 
			{
				// From API 14, an ifRoom entry with a wide icon gets its own clickable ImageView
				// as action view on both items, taking menuItem's enabled state and the same
				// dimming.
				if (TabletDetector.getApiLevel() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && this.ifRoom && this.wideIcon) 
				{
					this.iconView = new ImageView(ViewElement.getAppContext());
					this.iconView.setImageDrawable(this.icon.drawable);
					this.iconView.setBackgroundResource(android.R.drawable.menuitem_background);
					this.iconView.setClickable(true);
					this.iconView.setEnabled(this.menuItem.isEnabled());					
					MenuEntry.bindActionView(this.menuItem, this.iconView);
					MenuEntry.bindActionView(this.overflowItem, this.iconView);
					this.applyAlpha(this.iconView.getDrawable());
				}
				
				// From API 11, a content view is bound after the wide-icon view and so becomes the
				// action view of both items; without one, the icon goes onto menuItem directly.
				if (this.contentView != null && TabletDetector.getApiLevel() >= Build.VERSION_CODES.HONEYCOMB) 
				{
					MenuEntry.bindActionView(this.menuItem, this.contentView.getView());
					MenuEntry.bindActionView(this.overflowItem, this.contentView.getView());
				}
				else {
					this.menuItem.setIcon(bitmapDrawable);
				}
			}

		}
	}
}

/*
 * Owns the menu entries of one activity: addItem creates each entry's platform item in the held
 * Menu and links the entry back here, and addItemsTo copies visible entries into another Menu as
 * overflow items. Clicks on action views come back through onClick, which passes the tagged item
 * to the activity's onOptionsItemSelected.
 */
package com.alrinor.iclub;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public final class MenuManager implements View.OnClickListener
{
    /**
     * Static, so ids keep rising across every manager in the process and a new manager does not
     * restart at 0.
     */
    private static int nextId = 0;
	public Menu menu;
	private ArrayList items = new ArrayList();
	private Activity activity;
	private boolean visible = true;
	private ActionBarHelper actionBar;
	
	public MenuManager(Activity activity, Menu menu)
	{
		this.activity = activity;
		this.menu = menu;
	}
	
	public final MenuEntry getItem(int index)
	{
		return (MenuEntry)items.get(index);
	}
	
	public final MenuEntry findItem(MenuItem item)
	{
		MenuEntry result = null;
		Iterator iterator = items.iterator();
		while (iterator.hasNext())
		{
			MenuEntry entry = (MenuEntry)iterator.next();
			// Matches by identity on either item, else by item id, so a copy in another menu with
			// the same id still finds its entry; null when nothing matches.
			if (entry.menuItem == item || entry.overflowItem == item ||
			(entry.menuItem.getItemId() == item.getItemId()))
			{
				result = entry;
				break;
			}
		}
		return result;
	}
	
	public final void addItemsTo(Menu menu)
	{
		Iterator iterator = items.iterator();
		while (iterator.hasNext())
		{
			MenuEntry entry = (MenuEntry)iterator.next();
			// Hidden entries get no copy; each copy takes group, id, order, title and icon from
			// menuItem, so findItem can match it by id.
			if (entry.menuItem.isVisible())
			{
				MenuItem newItem = menu.add(entry.menuItem.getGroupId(),
				                            entry.menuItem.getItemId(), entry.menuItem.getOrder(),
				                            entry.menuItem.getTitle());
				newItem.setIcon(entry.menuItem.getIcon());
				entry.overflowItem = newItem;
				entry.refresh(visible);
				entry.owner = this;
				entry.setClickListener(this);
			}
		}
	}		
	
	public final void addItem(MenuEntry entry)
	{
		if (entry != null)
		{
            // The id doubles as the order, so entries appear in the order they were added.
            int id = nextId++;
			entry.menuItem = menu.add(Menu.NONE, id, id, entry.title);
			entry.refresh(visible);
			items.add(entry);
			entry.owner = this;
			entry.setClickListener(this);
		}
	}
	
	public final void setActionBar(ActionBarHelper actionBar)
	{
		this.actionBar = actionBar;
	}
	
	public final boolean isEmpty()
	{
		return items.size() == 0;
	}
	
	public final void showAll()
	{
		Iterator iterator = items.iterator();
		while (iterator.hasNext())
		{
			MenuEntry entry = (MenuEntry)iterator.next();
			entry.menuItem.setVisible(true);
		}
	}
	
	public final ActionBarHelper getActionBar()
	{
		return actionBar;
	}
	
	public final void onClick(View view)
	{
		// The tag is set by MenuEntry.bindActionView; views with no tag are ignored.
		MenuItem menuItem = (MenuItem)view.getTag();
		if (menuItem != null)
		{
			activity.onOptionsItemSelected(menuItem);
		}    	
	}
}

package com.alrinor.iclub;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * An adapter with alphabetical section indexing used by {@link ListViewHelper}
 * 
 */
public final class SectionAdapter extends BaseAdapter implements SectionIndexer {
	/**
	 * Rows come from itemSource when it is set, otherwise from this list of ViewElements.
	 */
	protected ArrayList items = new ArrayList();
	protected final DataSetObservable observable = new DataSetObservable();

	protected Hashtable columnGravity = new Hashtable();
	public final ArrayAdapter arrayAdapter;

	protected int columnCount = 1;
	protected IndexedChildren itemSource;
	protected TextProvider labelSource;

	/**
	 * Shares the static array with every adapter, so its elements must not be changed.
	 */
	private String[] sections = sectionLetters;

	/**
	 * One single-character section per marker character: "#" first, then "A" to "Z", 27 in all.
	 */
	protected static final String[] sectionLetters = new String[SectionAdapter.SECTION_MARKER.length()];

	static {
		for (int i = 0; i < sectionLetters.length; i++) {
			sectionLetters[i] = String.valueOf(SectionAdapter.SECTION_MARKER.charAt(i));
		}
	}

	/**
	 * Searches from the requested section back towards section 0 and returns the first matching
	 * position; returns 0 when nothing matches or no label source is set.
	 */
	public final int getPositionForSection(int section) {
		if (labelSource != null) {
			String letter;	
			int i, j;

			for (i = section; i >= 0; i--) {

				for (j = 0; j < getCount(); j++) {
					letter = labelSource.getText(j);
		
					// Null or empty labels are skipped here, unlike in getSectionForPosition.
					if (letter == null || letter.length() <= 0) { continue; }
	
					letter = letter.toLowerCase();
					
					char first = letter.charAt(0);
					
					// "#" collects labels whose first character is a digit 0 to 9.
					if ("#".equals(sections[i])) {
						for (int c = '0'; c <= '9'; c++) {
							if (first == c) {
								return j;
							}
						}					
					} else {
						if (letter.startsWith(sections[i].toLowerCase())) { 
							return j; 
						}
					}
				}
			}
		}

		return 0;
	}

	/**
	 * The label must be non-empty; e.g. "banana" maps to section 2 ("#" is 0, "a" is 1), and a
	 * label matching no section falls back to 0.
	 */
	public final int getSectionForPosition(int position) {	
		if (labelSource != null) {
			String letter = labelSource.getText(position).toLowerCase();
			char first = letter.charAt(0);

			for (int i = 0; i < sections.length; i++) {
				String match = sections[i].toLowerCase();
			
				if (("#".equals(match) && first >= '0' && first <= '9') || letter.startsWith(match)) {
					return i;
				}
			}
		}

		return 0;
	}

	protected ListViewHelper owner;

	/**
	 * With no label source an empty array is returned, so the list shows no section index.
	 */
	public final Object[] getSections() {
		if (labelSource != null) {
			if (sections == null) {
				if ((sections = sectionLetters) == null) {
					sections = sectionLetters;
				}
			}

			return sections;
		}

		return new Object[0];
	}

	/**
	 * Indicates if the item at a specified position is enabled.
	 * 
	 */
	public final boolean isEnabled(int position) {
		// Ignores the position and asks viewTypes.
		return viewTypes.isEnabled();
	}
	
	boolean dualLayout = false;
	protected IntValue widthSource = null;
	/**
	 * -1 means no fixed width; used only when widthSource is null.
	 */
	protected int fixedWidth = -1;

	/**
	 * Gets the view for the item at a specified position, reusing the given view's holder when its type matches.
	 * 
	 */
	public final View getView(int position, View view, ViewGroup parent) {
		ViewElement elem = null;

		if (itemSource != null) {
			VerticalLayout holder = null;
			int viewType = -1;
				
			if (viewTypes != null) {
				viewType = getItemViewType(position);
			}			
			
			if (view != null) {
				holder = holderOf(view);
				
				// A recycled row is reused only when its holder was built for the same view type.
				if (holder.viewType != viewType) {
					holder = null;
				}
			}
			
			ViewElement prior = firstItemOf(holder);
			// The item source fills or reuses the row's first child; returning the same element
			// means nothing needs re-parenting below.
			ViewElement child = itemSource.getView(position, prior);

			if (holder == null) {
				holder = new VerticalLayout();
					
				holder.setDefaultSize(4, 2);
				
				holder.viewType = viewType;
				
				// The tag lets holderOf and itemAt find this holder from the row view later.
				holder.view.setTag(holder);
					
				// bindItem runs once per new holder, not on reuse.
				owner.bindItem(holder);
			}
			
			elem = holder;
			
			if (!columnGravity.isEmpty()) {
				// Keys are the column as a string, e.g. position 7 with 3 columns looks up "1";
				// columnCount must not be zero.
				Integer gravity = (Integer) columnGravity.get(position % columnCount + "");

				if (gravity != null) {
					holder.setGravity(gravity.intValue());
				}
			}
			
			if (widthSource != null || fixedWidth >= 0) {
				int width;
				
				if (widthSource != null) {
					width = widthSource.getValue();
				} else {
					width = fixedWidth;
				}
				
				// widthSource takes precedence over fixedWidth.
				holder.setWidth(width);
			}

			if (child != prior) {
				holder.clear();
				
				if (child != null) {
					// A child still attached elsewhere is detached by clearing that parent of all
					// its children.
					if (child.view.getParent() != null) {				
						((ViewGroup) child.view.getParent()).removeAllViews();
					}
					holder.addChild(child);
				}
			}
		} else {
			// Without an item source the position must be within the list, otherwise get throws.
			elem = (ViewElement) items.get(position);
		}

		return (elem != null) ? elem.view : view;
	}

	/**
	 * Get the type of View that will be created by getView for the specified item.
	 * 
	 */
	public final int getItemViewType(int position) {
		// Every row reports type 0, even when getViewTypeCount returns 2.
		return 0;
	}

	/**
	 * Get the type of Views that getView can return.
	 * 
	 */
	public final int getViewTypeCount() {
		return viewTypes.getViewTypeCount();
	}

    /**
     * Whether each item of this type supports its respective enablement state
     */
    public Dimensioned defaultTypes = new DefaultViewTypes(this);

    /**
     * Starts as defaultTypes and may be replaced; isEnabled, areAllItemsEnabled and
     * getViewTypeCount all read it.
     */
    public Dimensioned viewTypes = defaultTypes;

	/**
	 * Indicates all types of items are currently enabled
	 * 
	 */
	public final boolean areAllItemsEnabled() {
		return viewTypes.areAllItemsEnabled();
	}

	public SectionAdapter(ListViewHelper owner) {
		this.owner = owner;

		// Reads owner.list, so the owner must assign its list before creating this adapter.
		arrayAdapter = new ArrayAdapter(
			owner.list.getContext(), android.R.layout.preference_category
		);
	}

	/**
	 * Gets the element shown by a row view, or else the item at the specified position.
	 * 
	 */
	public final ViewElement itemAt(int position, View view) {
		ViewElement e = null;

		if (view != null) {
			VerticalLayout holder = holderOf(view);
			
			if (holder != null) {
				e = firstItemOf(holder);
			}
		}
		
		if (e == null && items != null) {
			if (position >= 0 && position < items.size()) {
				e = (ViewElement) items.get(position);
			}
		}

		return e;
	}
	
	private static VerticalLayout holderOf(View view) {
		VerticalLayout holder = null;
		
		try {
			holder = (VerticalLayout) view.getTag();
		} catch (ClassCastException ex) {
		}
		
		return holder;
	}
	
	private static ViewElement firstItemOf(VerticalLayout holder) {
		ViewElement e = null;
		
		if (holder != null) {
			if (holder.children.size() > 0) {
				e = (ViewElement) holder.children.get(0);
			}
		}
		
		return e;
	}

	public final boolean hasStableIds() { 
		return false; 
	}

	/**
	 * These methods use this class's own observable, so registration and notification must all go
	 * through it for observers to be reached.
	 */
	public final void notifyDataSetChanged() {
		this.observable.notifyChanged();
	}

	public final void notifyDataSetInvalidated() {
		this.observable.notifyInvalidated();
	}

	public final void registerDataSetObserver(DataSetObserver observer) {
		this.observable.registerObserver(observer);
	}

	public final void unregisterDataSetObserver(DataSetObserver observer) {
		this.observable.unregisterObserver(observer);
	}

	/**
	 * Gets the total number of items in the model.
	 * 
	 */
	public final int getCount() {
		return (itemSource == null) 
			? items.size() 
			: itemSource.getChildCount()
		;
	}

	/**
	 * Gets the data item at the specified index.
	 * 
	 */
	public final Object getItem(int position) {
		Object item = null;

		// Reads only the items list and ignores itemSource.
		if (items != null) {
			if (position >= 0 && position < items.size()) {
				item = items.get(position);
			}
		}

		return item;
	}

	/**
	 * Gets the row identifier of the item at the specified position.
	 * 
	 */
	public final long getItemId(int position) {
		// With an item source the position itself is the id, which is why hasStableIds is false.
		return (itemSource == null) 
			? ((ViewElement) items.get(position)).getId() 
			: position
		;
	}

	/**
	 * Indicates if the data set is currently empty.
	 * 
	 */
	public final boolean isEmpty() {
		return (itemSource == null) 
			? items.isEmpty()
		 	: itemSource.getChildCount() <= 0
		;
	}

	static final String SECTION_MARKER = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
}

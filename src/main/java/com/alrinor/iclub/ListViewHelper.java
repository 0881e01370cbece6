/*
 * Base for list-based elements: it wraps an AbsListView, installs a SectionAdapter that builds the
 * rows, and forwards item clicks to an IntCallback by position. The list's row highlight is shown
 * only while a click listener is set. Without one, the selector stays transparent and onTouch
 * hands press events straight to the touched row so that row can react itself. Subclasses supply
 * bindItem, which the adapter calls for each row holder it creates.
 */
package com.alrinor.iclub;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

/**
 * An extended view that handle gestures and display items
 * 
 */
public abstract class ListViewHelper extends ViewElement implements AdapterView.OnItemClickListener {
	protected SectionAdapter adapter;
	protected IntCallback listener;
	protected AbsListView list;

	/**
	 * Taken from the first list constructed and shared by every instance as the highlight restored
	 * when a click listener is installed.
	 */
	private static Drawable defaultSelector = null;

	private Drawable pressedSelector = null;
	
	private int touchSlop;
	private float lastY;
	private boolean pressed = false;
	private boolean scrolling;
	private Boolean selectorEnabled;
	private Drawable selector;
	
	/**
	 * Constructs a <ListViewHelper> from a given AbsListView
	 * 
	 */
	protected ListViewHelper(AbsListView list) {
		if (this.defaultSelector == null && list != null) {
			this.defaultSelector = list.getSelector();
		}
		
		this.selector = this.defaultSelector;
		this.defaultHeight = this.defaultWidth = 4;
		this.list = list;
		// The native highlight stays hidden until setItemClickListener installs a listener.
		this.list.setSelector(android.R.color.transparent);
		this.list.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
		this.adapter = new SectionAdapter(this);
		this.list.setFocusable(true);
		this.list.setFocusableInTouchMode(true);
		this.list.setOnTouchListener(this);
		this.list.setDrawSelectorOnTop(false);
		this.view = this.list;
		this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
	}

	/**
	 * Notifies the adapter that its data has changed and been invalidated.
	 * 
	 */
	public final void refresh() {
		// Observers get a change notice and then an invalidation.
		this.adapter.notifyDataSetChanged();
		this.adapter.notifyDataSetInvalidated();
	}
	
	/**
	 * Sets the row collection for this instance.
	 * 
	 */
	public final void setSource(IndexedChildren source) {
		// The source is set before refresh, so the count and rows that observers reload come from
		// the new source.
		this.adapter.itemSource = source;
		this.refresh();
	}
	
	/**
	 * Called with each newly created row holder.
	 * 
	 */
	protected abstract void bindItem(ViewElement elem);

	/**
	 * Sets the listener called when an item of the list is clicked.
	 * 
	 */
	public final void setItemClickListener(IntCallback listener) {
		this.listener = listener;
		
		if (listener == null) {
			this.list.setOnItemClickListener(null);
			this.list.setSelector(android.R.color.transparent);
		} else {
			this.list.setOnItemClickListener(this);
			
			// A null selectorEnabled counts as enabled, so the selector is shown unless it is
			// false.
			if (this.selectorEnabled == null || this.selectorEnabled) {
				this.list.setSelector(selector);
			} else {
				this.list.setSelector(android.R.color.transparent);
			}
		}
	}
	
	@Override
	public final void setFocusable(boolean value) {
		super.setFocusable(value);

		this.list.setFocusableInTouchMode(value);
	}

	/**
 	 * Handles item selection from list.
  	 * 
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// A click is reported only when the row resolves to an element, either from its holder's
		// first child or from the adapter's own items.
		if (this.listener != null && this.adapter.itemAt(position, view) != null) {
			this.listener.accept(position);
		}
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// With no click listener, the event is copied, shifted into the touched row's coordinates
		// and dispatched to that row.
		if (listener == null) {
			int index = this.list.pointToPosition((int) event.getX(), (int) event.getY());
			
			index -= this.list.getFirstVisiblePosition();
			
			if (index != -1) {
		        View selected = this.list.getChildAt(index);
		       
		        if (selected != null) {
			        MotionEvent mE = MotionEvent.obtain(event);
					mE.offsetLocation(
							this.list.getScrollX() - selected.getLeft(), 
							this.list.getScrollY() - selected.getTop()
					);
		
					int action = event.getAction();
					
					// A move or up event whose vertical travel since the last event exceeds the
					// touch slop marks a scroll. For example, with a slop of 8 a 12 px move counts
					// as one. Any other action, or any event once a scroll is flagged, clears the
					// flag.
					if (action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP || this.scrolling) {
						this.scrolling = false;
					} else {
						float curY = event.getY();
						float dy = curY - this.lastY;
						
						this.scrolling = (dy > this.touchSlop || dy < -this.touchSlop);
						this.lastY = curY;
					}
			
					// During a scroll the forwarded move carries the cancel bit, so the row drops
					// its pressed state.
					if (action == MotionEvent.ACTION_MOVE) {
						if (this.scrolling) {
							action |= MotionEvent.ACTION_CANCEL;
						}
						
						mE.setAction(action);
						this.pressed = true;
					}
			
					// The release after a press ends the gesture and resets both flags for the
					// next one.
					if (this.pressed && action == MotionEvent.ACTION_UP) {
						if (this.scrolling) {
							action |= MotionEvent.ACTION_CANCEL;
						}
						
						mE.setAction(action);
						scrolling = false;
						this.pressed = false;
					}
					
					selected.dispatchTouchEvent(mE);
					// The copy from obtain is recycled once the row has handled it.
					mE.recycle();
		        }
			}
        }
        
        // The original event still reaches the base handler whether or not it was forwarded.
        return super.onTouch(v, event);
	}
}

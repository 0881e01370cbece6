package com.alrinor.iclub;

import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.AbsListView;

/**
 * A scrollable multi-row list view.
 */
public final class ListContainer extends ListViewHelper {
	
	private IndexedListView listView;

	public ListContainer() {
		this(ViewStyle.get("ListView"));
	}
	
	private ListContainer(ViewStyle viewStyle) {
		this(createList(viewStyle));
	}
	
	/**
	 * Uses the "ListView" style when it exists, otherwise a plain list.
	 */
	private static IndexedListView createList(ViewStyle viewStyle) {
		IndexedListView listView = null;
		if (viewStyle != null) {
			listView = new IndexedListView(new ContextThemeWrapper(ScreenNavigator.instance.getContext(), viewStyle.getResourceId()), viewStyle.getStyleId());
		}
		if(listView == null) {
			listView = new IndexedListView(ScreenNavigator.instance.getContext());
		}
		return listView;
	}
	
	private ListContainer(IndexedListView listView) {
		super(listView);
		this.listView = listView;
		// Rows never take focus, so the list itself keeps focus and key handling. Set after the
		// base constructor, which lets descendants take focus.
		this.listView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		// The adapter is created by the base class, so it exists by this line.
		this.listView.setAdapter(this.adapter);
		// A transparent cache color hint stops the list from filling its background with a solid
		// color while scrolling.
		this.listView.setCacheColorHint(Color.TRANSPARENT);
		this.listView.setFocusable(true);
		this.listView.setFocusableInTouchMode(true);
	}

	/**
	 * Gives the list a section index over the labels of its rows.
	 */
	public final void setLabelSource(TextProvider source) {
		this.adapter.labelSource = source;
		this.listView.overlay = new SectionIndexOverlay(this.listView);
		this.listView.overlay.setAdapter(this.adapter);
	}

	@Override
	protected final void bindItem(ViewElement item) {
		// Only existing params are converted, because list rows need AbsListView params. Items
		// without params are left for the list to assign.
		AbsListView.LayoutParams params = LayoutParamsHelper.getListLayoutParams(item);
		if(params != null) {
			item.view.setLayoutParams(params);
		}
	}
}

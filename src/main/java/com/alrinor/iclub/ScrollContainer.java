package com.alrinor.iclub;

import android.view.ViewGroup;

public final class ScrollContainer extends ViewElement {

	private ScrollOwner scrollView;
	private ContainerLayout content;

	public ScrollContainer() {
		this(ViewStyle.get("ScrollView"));
	}
	
	/**
	 * Style lookup tries "ScrollView" first, then "VerticalScroll". A style id of 0 means neither
	 * was found and selects the unstyled constructor.
	 */
	private ScrollContainer(ViewStyle viewStyle) {

		int styleRid = 0;
		
		if (viewStyle != null) {
			styleRid = viewStyle.getStyleId();
		} else {
			ViewStyle verticalScroll = ViewStyle.get("VerticalScroll");
			if(verticalScroll != null) {
				styleRid = verticalScroll.getStyleId();
			}
		}
		
		if (styleRid != 0) {
			scrollView = new ScrollOwner(ScreenNavigator.instance.getContext(), styleRid);
		} else {
			scrollView = new ScrollOwner(ScreenNavigator.instance.getContext());
		}
		
		this.view = scrollView;
		scrollView.setFocusable(true);
		scrollView.initScrolling();
		scrollView.setVerticalFadingEdgeEnabled(true);
		scrollView.setHorizontalFadingEdgeEnabled(true);
		// The fade is 10 dp, scaled to pixels for the screen density.
		scrollView.setFadingEdgeLength(DensityUtil.dpToPx(10));
		scrollView.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 
				ViewGroup.LayoutParams.MATCH_PARENT));
		// Starts with an empty vertical layout as content.
		setContent(new VerticalLayout());
	}

	public final void setContent(ContainerLayout content) {
		ScreenNavigator.checkUiThread();
		this.content = content;
		scrollView.removeAllViews();
		
		// A view that already has a parent cannot be added, so the new content is detached from
		// its current parent first.
		ViewGroup parentView = (ViewGroup) content.view.getParent();
		if (parentView != null) {
			parentView.removeView(content.view);
		}
		
		scrollView.addView(content.view);
		
		// Exact class check: only HorizontalLayout gets horizontal scrolling and default size (2,
		// 4). Every other layout is treated as vertical.
		if(content.getClass() == HorizontalLayout.class) {
			scrollView.setVerticalScrollBarEnabled(false);
			scrollView.setHorizontalScrollBarEnabled(true);
			this.setDefaultSize(2, 4);
		} else {
			scrollView.setVerticalScrollBarEnabled(true);
			scrollView.setHorizontalScrollBarEnabled(false);
			this.setDefaultSize(4, 2);
		}
	}
	
	/**
	 * Delegates to the current content, which the constructor always sets.
	 */
	public final void addChild(ViewElement child) {
		ScreenNavigator.checkUiThread();
		content.addChild(child);
	}
	
}

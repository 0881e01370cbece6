/*
 * Builds Android layout params for a ViewElement from its size, margins, gravity and weight. The
 * getters take or create a params object based on the view's current params. The private
 * applyLayoutParams then fills that object according to its exact runtime class, after converting
 * margins from dp to pixels. getListLayoutParams only copies existing params into AbsListView
 * form.
 */
package com.alrinor.iclub;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

public final class LayoutParamsHelper {

	/**
	 * Classes are compared with ==, so a params subclass matches only its own branch.
	 * TableLayout.LayoutParams, for example, never takes the LinearLayout branch. A plain
	 * ViewGroup.LayoutParams matches no branch and gets only width and height. The passed object
	 * is changed and returned.
	 */
	private static ViewGroup.LayoutParams applyLayoutParams(
			ViewElement element, ViewGroup.LayoutParams layoutParams) {

		int width = ViewElement.layoutWidth(element);
		int height = ViewElement.layoutHeight(element);
		int top = DensityUtil.dpToPx(element.getMarginTop());
		int left = DensityUtil.dpToPx(element.getMarginLeft());
		int bottom = DensityUtil.dpToPx(element.getMarginBottom());
		int right = DensityUtil.dpToPx(element.getMarginRight());

		// margins are now measured in pixels

		Class class_;
		// ContainerLayout.addChild adds the view before applying params, so for children added
		// that way the parent here is the container.
		ViewParent parent = element.view.getParent();

		boolean vertical;
		// Orientation is read only from an exact LinearLayout parent. Any other parent, or none,
		// counts as vertical.
		if (parent != null && parent.getClass() == LinearLayout.class) {
			LinearLayout ll = (LinearLayout) parent;
			vertical = (ll.getOrientation() == LinearLayout.VERTICAL);
		} else {
			vertical = true;
		}

		layoutParams.width = width;
		layoutParams.height = height;
		
		class_ = layoutParams.getClass();
		if (RelativeLayout.LayoutParams.class == class_) {
			RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) layoutParams;
			rlp.setMargins(left, top, right, bottom);
		} else {
			class_ = layoutParams.getClass();
			if (FrameLayout.LayoutParams.class == class_) {
				FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) layoutParams;
				flp.setMargins(left, top, right, bottom);
				flp.gravity = ViewElement.toGravity(element.gravity);
			} else {
				class_ = layoutParams.getClass();
				if (LinearLayout.LayoutParams.class == class_) {
					LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) layoutParams;
					llp.gravity = ViewElement.toGravity(element.gravity);
					llp.weight = 0;
					// Example: in a horizontal LinearLayout, an element with width MATCH_PARENT
					// and weight 1 gets llp.weight 1. With WRAP_CONTENT width it keeps 0.
					if (parent != null) {
						// In a vertical parent the weight is kept only when height is MATCH_PARENT.
						// In a horizontal parent it is kept only when width is MATCH_PARENT.
						if (vertical) {
							llp.weight = (height == ViewGroup.LayoutParams.MATCH_PARENT) ? element.weight : 0;
						} else {
							llp.weight = (width == ViewGroup.LayoutParams.MATCH_PARENT) ? element.weight : 0;
						}
					}
					llp.setMargins(left, top, right, bottom);
				} else {
					class_ = layoutParams.getClass();
					if (TableLayout.LayoutParams.class == class_) {
						TableLayout.LayoutParams tlp = (TableLayout.LayoutParams) layoutParams;
						tlp.gravity = ViewElement.toGravity(element.gravity);
						// Table params take the element's weight unchanged, with no parent or size
						// check, and they get no margins.
						tlp.weight = element.weight;
					} else {
						class_ = layoutParams.getClass();
						if (FrameLayout.LayoutParams.class == class_) {
							FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) layoutParams;
							flp.gravity = ViewElement.toGravity(element.gravity);
							flp.setMargins(left, top, right, bottom);
						}
					}
				}
			}
		}

		return layoutParams;
	}

	/**
	 * Always returns a new LinearLayout.LayoutParams, either copied from the view's current params
	 * or built from the element's size. Because its class is exactly LinearLayout.LayoutParams, it
	 * takes the LinearLayout branch, and the final cast holds.
	 */
	static LinearLayout.LayoutParams getLinearLayoutParams(ViewElement element) {

		ViewGroup.LayoutParams layoutParams = element.view.getLayoutParams();
		int width = ViewElement.layoutWidth(element);
		int height = ViewElement.layoutHeight(element);

		if(layoutParams == null) {
			layoutParams = new LinearLayout.LayoutParams(width, height);
		} else {
			layoutParams = new LinearLayout.LayoutParams(layoutParams);
		}
				
		layoutParams = applyLayoutParams(element, layoutParams);
		
		return (LinearLayout.LayoutParams) layoutParams;
	}

	/**
	 * Unlike getLinearLayoutParams, existing params are changed in place rather than copied, so
	 * their own class decides which branch runs.
	 */
	static ViewGroup.LayoutParams getGenericLayoutParams(ViewElement element) {

		ViewGroup.LayoutParams layoutParams = element.view.getLayoutParams();
		int width = ViewElement.layoutWidth(element);
		int height = ViewElement.layoutHeight(element);

		if(layoutParams == null) {
			layoutParams = new ViewGroup.LayoutParams(width, height);
		}

		layoutParams = applyLayoutParams(element, layoutParams);

		return layoutParams;
	}

	/**
	 * Returns null when the view has no params yet. ListContainer.bindItem then leaves the view
	 * unchanged.
	 */
	public static AbsListView.LayoutParams getListLayoutParams(ViewElement element) {

		ViewGroup.LayoutParams layoutParams = element.view.getLayoutParams();

		if(layoutParams != null) {
			return new AbsListView.LayoutParams(layoutParams);
		}

		return null;
	}

}

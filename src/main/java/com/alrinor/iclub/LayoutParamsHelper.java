package com.alrinor.iclub;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

/**
 * Copies a ViewElement's size, margins, gravity and weight into layout params of the matching
 * parent type.
 */
public final class LayoutParamsHelper {

	private static ViewGroup.LayoutParams applyLayoutParams(
			ViewElement metadata, ViewGroup.LayoutParams layoutParams) {

		int width = ViewElement.layoutWidth(metadata);
		int height = ViewElement.layoutHeight(metadata);
		// Margins are given in dp and converted here, so 8 dp becomes 16 px at density 2.
		int top = DensityUtil.dpToPx(metadata.getMarginTop());
		int left = DensityUtil.dpToPx(metadata.getMarginLeft());
		int bottom = DensityUtil.dpToPx(metadata.getMarginBottom());
		int right = DensityUtil.dpToPx(metadata.getMarginRight());

		// margins are now measured in pixels

		Class class_;
		ViewParent vp = metadata.view.getParent();

		boolean vertical;
		// Orientation is read only from an exact LinearLayout parent. Any other parent, or none,
		// counts as vertical (1 is LinearLayout.VERTICAL).
		if (vp != null && vp.getClass() == LinearLayout.class) {
			LinearLayout ll = (LinearLayout) vp;
			vertical = (ll.getOrientation() == 1);
		} else {
			vertical = true;
		}

		layoutParams.width = width;
		layoutParams.height = height;
		
		class_ = layoutParams.getClass();
		// Exact class comparisons mean a subclass such as TableLayout.LayoutParams, which extends
		// LinearLayout.LayoutParams, reaches only its own branch.
		if (RelativeLayout.LayoutParams.class == class_) {
			RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) layoutParams;
			rlp.setMargins(left, top, right, bottom);
		} else {
			class_ = layoutParams.getClass();
			if (FrameLayout.LayoutParams.class == class_) {
				FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) layoutParams;
				flp.setMargins(left, top, right, bottom);
				flp.gravity = ViewElement.toGravity(metadata.gravity);
			} else {
				class_ = layoutParams.getClass();
				if (LinearLayout.LayoutParams.class == class_) {
					LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) layoutParams;
					llp.gravity = ViewElement.toGravity(metadata.gravity);
					// Weight starts at 0, so a view with no parent gets none.
					llp.weight = 0;
					if (vp != null) {
						// In a vertical parent the weight is kept only when height is -1
						// (MATCH_PARENT). In a horizontal parent it is kept only when width is
						// -1.
						if (vertical) {
							llp.weight = (height == -1) ? metadata.weight : 0;
						} else {
							llp.weight = (width == -1) ? metadata.weight : 0;
						}
					}
					llp.setMargins(left, top, right, bottom);
				} else {
					class_ = layoutParams.getClass();
					if (TableLayout.LayoutParams.class == class_) {
						TableLayout.LayoutParams tlp = (TableLayout.LayoutParams) layoutParams;
						tlp.gravity = ViewElement.toGravity(metadata.gravity);
						// Table params take the weight unconditionally, and no margins are set.
						tlp.weight = metadata.weight;
					} else {
						class_ = layoutParams.getClass();
						if (FrameLayout.LayoutParams.class == class_) {
							FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) layoutParams;
							flp.gravity = ViewElement.toGravity(metadata.gravity);
							flp.setMargins(left, top, right, bottom);
						}
					}
				}
			}
		}

		return layoutParams;
	}

	/**
	 * Copies any existing params into new LinearLayout params, so params made for another parent
	 * type are never cast. With no params, it starts from the computed size.
	 */
	static LinearLayout.LayoutParams getLinearLayoutParams(ViewElement metadata) {

		ViewGroup.LayoutParams layoutParams = metadata.view.getLayoutParams();
		int width = ViewElement.layoutWidth(metadata);
		int height = ViewElement.layoutHeight(metadata);

		if(layoutParams == null) {
			layoutParams = new LinearLayout.LayoutParams(width, height);
		} else {
			layoutParams = new LinearLayout.LayoutParams(layoutParams);
		}
				
		layoutParams = applyLayoutParams(metadata, layoutParams);
		
		return (LinearLayout.LayoutParams) layoutParams;
	}

	static ViewGroup.LayoutParams getGenericLayoutParams(ViewElement metadata) {

		ViewGroup.LayoutParams layoutParams = metadata.view.getLayoutParams();
		int width = ViewElement.layoutWidth(metadata);
		int height = ViewElement.layoutHeight(metadata);

		// Existing params are reused and changed in place. A new object is created only when the
		// view has none.
		if(layoutParams == null) {
			layoutParams = new ViewGroup.LayoutParams(width, height);
		}

		layoutParams = applyLayoutParams(metadata, layoutParams);

		return layoutParams;
	}

	/**
	 * Returns null when the view has no params yet.
	 */
	public static AbsListView.LayoutParams getListLayoutParams(ViewElement metadata) {

		ViewGroup.LayoutParams layoutParams = metadata.view.getLayoutParams();

		if(layoutParams != null) {
			return new AbsListView.LayoutParams(layoutParams);
		}

		return null;
	}

}

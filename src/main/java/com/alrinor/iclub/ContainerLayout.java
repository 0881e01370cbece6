package com.alrinor.iclub;

import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Base class for layouts that hold child views.
 */
public abstract class ContainerLayout extends ViewElement {

	/**
	 * Holds the same elements, in the same order, as the views added to container. Both must
	 * change together.
	 */
	protected ArrayList children = new ArrayList();
	protected ViewGroup container;
	protected int childGravity = -1;
	
	protected ContainerLayout() {
		
	}
	
	/**
	 * Removes all child views from the layout.
	 */	
	public final void clear() {
		ScreenNavigator.checkUiThread();
		container.removeAllViews();
		children.clear();
	}
	
	/**
	 * Sets the <code>gravity</code> property of the layout.
	 * @param gravity the <code>gravity</code> value
	 */
	public void setGravity(int gravity) {
		ScreenNavigator.checkUiThread();
		this.childGravity = gravity;
	}
	
	/**
	 * Adds a view to <code>this</code> layout.
	 * @param viewElement the view to add
	 */
	public final void addChild(ViewElement viewElement) {
		ScreenNavigator.checkUiThread();
		if(viewElement == null) {
			throw new NullPointerException();
		}
		// An Android view can have only one parent. Checking first means nothing is appended to
		// children when the add would fail.
		if(viewElement.view.getParent() != null) {
			throw new IllegalStateException("The child view already has a parent.");
		}
		if(viewElement == this) {
			throw new IllegalStateException("Cannot add the layout to itself.");
		}
		
		// Params are applied after addView because the helper reads the view's parent to choose
		// the weight axis.
		children.add(viewElement);
		container.addView(viewElement.view);
		applyLayoutParams(viewElement);
	}
	
	protected abstract void applyLayoutParams(ViewElement other);
	
}

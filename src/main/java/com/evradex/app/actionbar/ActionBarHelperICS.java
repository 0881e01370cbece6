/*
 * Adapts the action bar delegate to the platform action bar. It finds the system title view by its
 * resource name, and while rotation tracking is on it keeps one layout listener attached to the
 * window's decor view.
 */
package com.evradex.app.actionbar;

import android.content.res.Resources;
import android.view.View;

import com.evradex.app.ScreenActivity;
import com.evradex.mad.DoNotObfuscate;
import com.alrinor.iclub.ActionBarDelegate;
import com.alrinor.iclub.TitleLayoutListener;

public class ActionBarHelperICS extends ActionBarDelegate implements DoNotObfuscate {

	public ActionBarHelperICS(ScreenActivity activity) {
		super(activity);
	}

	private View.OnLayoutChangeListener layoutListener;

	@Override
	public int getTitleViewId() {
        return Resources.getSystem().getIdentifier("action_bar_title", "id", "android");
	}

	@Override
	protected void registerRotationChanges() {
		// The null check stops a second register call from attaching a second listener, and
		// unregister clears the field so that a later register can attach again.
		if (layoutListener == null) {
			layoutListener = new TitleLayoutListener(this);
			mActivity.getWindow().getDecorView().addOnLayoutChangeListener(layoutListener);
		}
	}

	@Override
	protected void unregisterRotationChanges() {
		if (layoutListener != null) {
			mActivity.getWindow().getDecorView().removeOnLayoutChangeListener(layoutListener);
			layoutListener = null;
		}
	}

}

/*
 * Bridges the activity's support ActionBar to the ActionBarHelper interface; most methods fetch
 * the bar from mActivity on every call and forward only when it is non-null. onCreateOptionsMenu
 * moves the first always-show menu entry into the home slot and keeps the menu, so
 * setRefreshActionItemState can later swap the refresh item's action view for a cached progress
 * view. Title styling either edits the bar's own title TextView, found by its appcompat id, or
 * wraps a caller's view in a LinearLayout set as the custom view, which onResume installs again.
 * The rotation hooks do nothing in this class.
 */
package com.alrinor.iclub;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evradex.app.ScreenActivity;

public class ActionBarDelegate extends ActionBarHelper {
    /**
     * Last size passed to setTitleTextSize, stored even when no title view is found.
     */
    protected int textSize;
    /**
     * Last typeface and color applied to the title; unlike textSize, these are stored only once
     * the view is found, and titleColor goes back to 0 on reset.
     */
    protected Typeface titleFont;
    protected int titleColor;
    /**
     * The caller's custom title view, kept so onResume can install it again; it is null when none
     * was given.
     */
    private View titleView;
    /**
     * Inflated on the first refresh and reused after that.
     */
    private View progressView = null;
    /**
     * Set in onCreateOptionsMenu; until then setRefreshActionItemState does nothing.
     */
    private Menu menu;
    /**
     * True while a non-null background drawable is set; applyCustomViewParams reads it.
     */
    private boolean backgroundSet = false;
    private static final int titleResId = android.support.v7.appcompat.R.id.action_bar_title;

    protected void registerRotationChanges() {
    }

    protected void unregisterRotationChanges() {
    }

    public ActionBarDelegate(ScreenActivity activity) {
        super(activity);
    }

    /**
     * Called by setTitleView before the title is added; 2 dp becomes, for example, 3 px at density
     * 1.5.
     */
    protected void applyCustomViewParams(LinearLayout customLayout) {
        // without a custom background, lift the custom title slightly
        if (!backgroundSet)
            customLayout.setPadding(0, 0, 0, DensityUtil.dpToPx(2));
    }

    @Override
    public void doDestroy() {
        unregisterRotationChanges();
    }

    /**
     * Needs a support action bar, since the result is used without a null check.
     */
    protected Context getActionBarThemedContext() {
        return mActivity.getSupportActionBar().getThemedContext();
    }

    @Override
    public Context getThemedContext() {
        return getActionBarThemedContext();
    }

    @Override
    protected int getTitleViewId() {
        return titleResId;
    }

    @Override
    public void hide() {
        ActionBar bar = mActivity.getSupportActionBar();
        if (bar != null)
            bar.hide();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isShowing() {
        ActionBar bar = mActivity.getSupportActionBar();
        return bar != null ? bar.isShowing() : false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu, MenuManager manager) {
        this.menu = menu;

        // Index i reads both the menu and the manager, so manager entries must follow menu order.
        for (int i = 0; i < menu.size(); i++) {
            MenuEntry entry = manager.getItem(i);

            if (entry.alwaysShow) {
                // Takes the first always-show entry when there is no left item yet, or the entry
                // whose id matches the current left item after the menu is rebuilt; other
                // always-show entries are skipped.
                if (leftActionItem == null || (leftActionItem.getItemId() == entry.menuItem.getItemId())) {
                    Drawable icon = menu.getItem(i).getIcon();
                    if (icon != null)
                        setIcon(icon);

                    leftActionItem = menu.getItem(i);
                    // Hidden from the menu because it now acts through the home button.
                    leftActionItem.setVisible(false);

                    entry.showHome = true;

                    // The up arrow follows entry.expanded and the home button mirrors the item's
                    // enabled state; the break keeps this to one item.
                    setDisplayHomeAsUpEnabled(entry.expanded);
                    setHomeButtonEnabled(leftActionItem.isEnabled());
                    break;
                }
            }

        }

        return super.onCreateOptionsMenu(menu, manager);
    }

    @Override
    public void onHomeOptionItemSelected(MenuItem item) {
        doHomeAction(item);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        setTitleView(titleView);
    }

    @Override
    public void onTitleChanged(CharSequence title) {
        setTitle(title);
    }

    @Override
    public void onTitleColorChanged(int newTitleColor) {
        setTitleColor(newTitleColor);
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        // Recorded before the bar call so that applyCustomViewParams knows whether to pad; a null
        // drawable clears the flag.
        backgroundSet = drawable != null;
        mActivity.getSupportActionBar().setBackgroundDrawable(drawable);
    }

    @Override
    public void setCustomView(int resId) {
        ActionBar bar = mActivity.getSupportActionBar();
        if (bar != null)
            bar.setCustomView(resId);
    }

    @Override
    public void setCustomView(View view) {
        ActionBar bar = mActivity.getSupportActionBar();
        if (bar != null)
            bar.setCustomView(view);
    }

    @Override
    public void setCustomView(View view, ViewGroup.LayoutParams layoutParams) {
        ActionBar bar = mActivity.getSupportActionBar();
        if (bar != null)
            bar.setCustomView(view, new ActionBar.LayoutParams(layoutParams));
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        ActionBar bar = mActivity.getSupportActionBar();
        if (bar != null)
            bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    @Override
    public void setDisplayShowCustomEnabled(boolean showCustom) {
        ActionBar bar = mActivity.getSupportActionBar();
        if (bar != null)
            bar.setDisplayShowCustomEnabled(showCustom);
    }

    @Override
    public void setDisplayShowTitleEnabled(boolean showTitle) {
        ActionBar bar = mActivity.getSupportActionBar();
        if (bar != null)
            bar.setDisplayShowTitleEnabled(showTitle);
    }

    @Override
    public void setHomeButtonEnabled(boolean enabled) {
        ActionBar bar = mActivity.getSupportActionBar();
        if (bar != null)
            bar.setHomeButtonEnabled(enabled);
    }

    @Override
    public void setIcon(Drawable icon) {
        mActivity.getSupportActionBar().setIcon(icon);
    }

    @Override
    public void setRefreshActionItemState(boolean refreshing) {
        if (menu != null) {
            // The refresh item is looked up by resource name; a missing item or a null menu leaves
            // the state unchanged.
            MenuItem refreshItem = menu.findItem(ResourceReader.getResourceId("id", "menu_refresh"));

            if (refreshItem != null) {
                if (refreshing) {
                    if (progressView == null) {
                        LayoutInflater inflater = (LayoutInflater) getActionBarThemedContext().getSystemService(
                                Context.LAYOUT_INFLATER_SERVICE);

                        progressView = inflater.inflate(ResourceReader.getResourceId("layout",
                                "actionbar_indeterminate_progress"), null);
                    }

                    refreshItem.setActionView(progressView);
                } else {
                    refreshItem.setActionView(null);
                }
            }
        }
    }

    @Override
    public void setTitle(CharSequence value) {
        ActionBar bar = mActivity.getSupportActionBar();
        if (bar != null)
            bar.setTitle(value);
    }

    @Override
    public void setTitleColor(int newTitleColor) {
        if (mActivity.getSupportActionBar() != null) {
            // Color 0 means reset: the stored color is cleared, and setCustomView(null) resolves
            // to the View overload because null cannot be an int.
            if (newTitleColor == 0) {
                this.titleColor = 0;
                setCustomView(null);
            } else {
                int resId = getTitleViewId();
                // Other colors go to the bar's built-in title TextView; if it is not found,
                // nothing is stored or changed.
                TextView titleView = (TextView) mActivity.findViewById(resId);

                if (titleView != null) {
                    this.titleColor = newTitleColor;

                    titleView.setTextColor(newTitleColor);

                    registerRotationChanges();
                }
            }
        }
    }

    @Override
    public void setTitleTextSize(int value) {
        this.textSize = value;

        if (mActivity.getSupportActionBar() != null) {
            int resId = getTitleViewId();
            TextView titleView = (TextView) mActivity.findViewById(resId);

            if (titleView != null) {
                titleView.setTextSize(textSize);
                titleView.setTextAppearance(getActionBarThemedContext(), 0);

                registerRotationChanges();
            }
        }
    }

    @Override
    public void setTitleTypeface(Typeface value) {
        if (mActivity.getSupportActionBar() != null) {
            int resId = getTitleViewId();
            TextView titleView = (TextView) mActivity.findViewById(resId);

            if (titleView != null) {
                this.titleFont = value;

                titleView.setTypeface(titleFont);
                titleView.setTextAppearance(getActionBarThemedContext(), 0);

                registerRotationChanges();
            }
        }
    }

    @Override
    public void setTitleView(View view) {
        // With the action bar disabled the view is not even stored.
        if (!mActivity.actionBarEnabled)
            return;
        
        this.titleView = view;

        // A null view is stored, but the bar's current title and custom view are left as they are.
        if (this.titleView != null) {
            // A view can have only one parent, so it is detached first; otherwise re-adding it
            // from onResume would make addView throw.
            if (titleView.getParent() != null)
                ((ViewGroup) titleView.getParent()).removeView(titleView);

            // Inside this branch the view is non-null, so the built-in title is hidden and the
            // custom view is shown.
            setDisplayShowTitleEnabled(titleView == null);
            setDisplayShowCustomEnabled(titleView != null);

            LinearLayout customLayout = new LinearLayout(mActivity);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1.0f;

            applyCustomViewParams(customLayout);

            customLayout.setLayoutParams(layoutParams);
            customLayout.addView(titleView);

            setCustomView(customLayout);
        }
    }

    @Override
    public void show() {
        ActionBar bar = mActivity.getSupportActionBar();
        if (bar != null)
            bar.show();
    }
}

/*
 * Turns a click on any view into an options-menu selection of the stored MenuItem. The selection
 * goes to the activity that ScreenNavigator.instance reports as current, and the clicked view
 * itself is never read.
 */
package com.alrinor.iclub;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

public final class MenuItemClickListener implements View.OnClickListener {
    private MenuItem item;

    public MenuItemClickListener(MenuItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ScreenNavigator navigator = ScreenNavigator.instance;
        // Without a ScreenNavigator instance or a current activity, the click is ignored.
        if (navigator != null) {
            Activity activity = navigator.getCurrentActivity();
            if (activity != null) {
                activity.onOptionsItemSelected(item);
            }
        }
    }
}

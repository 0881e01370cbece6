/*
 * Gesture listener for IndexedListView that shows the list's section overlay on every fling, if
 * one is set, and otherwise keeps SimpleOnGestureListener's default result.
 */
package com.alrinor.iclub;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class FlingListener extends GestureDetector.SimpleOnGestureListener {
    private IndexedListView owner;

    FlingListener(IndexedListView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (owner.overlay != null) {
            owner.overlay.show();
        }

        return super.onFling(e1, e2, velocityX, velocityY);
    }
}

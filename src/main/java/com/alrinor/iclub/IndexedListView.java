/*
 * ListView that can carry a SectionIndexOverlay in its overlay field. Touches go to the overlay
 * first. Flings, caught by a lazily created GestureDetector, show the overlay. The overlay is
 * drawn on top of the list, and size and adapter changes are passed on to it. The right padding is
 * widened by the overlay's width, so rows do not run under the strip.
 */
package com.alrinor.iclub;

import android.content.Context;
import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ListAdapter;
import android.widget.ListView;

public final class IndexedListView extends ListView {
    private GestureDetector gestureDetector;

    private boolean interceptingTouch;
    /**
     * Package-visible so FlingListener can show it; null gives plain ListView behaviour.
     */
    SectionIndexOverlay overlay;

    /**
     * Overlay width in pixels last added to the right padding, kept so setPadding can subtract it
     * again.
     */
    private int overlayPadding;

    public IndexedListView(Context context) {
        super(context);
        interceptingTouch = false;
        overlay = null;
        gestureDetector = null;
        overlayPadding = 0;
    }

    public IndexedListView(Context context, int style) {
        super(context, null, style);
        interceptingTouch = false;
        overlay = null;
        gestureDetector = null;
        overlayPadding = 0;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Events that no row takes reach onTouchEvent there, so the overlay sees them.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        boolean interceptHandled = false;
        // When the overlay takes the event, the list neither scrolls nor feeds the event to fling
        // detection.
        if (overlay != null && overlay.onTouchEvent(ev)) {
            interceptHandled = true;
        } else {
            if (gestureDetector == null) {
                // Created on the first touch the overlay does not take.
                gestureDetector = new GestureDetector(this.getContext(), new FlingListener(this));
            }

            if (gestureDetector != null) {
                gestureDetector.onTouchEvent(ev);
            }

            if (super.onTouchEvent(ev)) {
                interceptHandled = true;
            }
        }

        return interceptHandled;
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (overlay != null) {
            overlay.setViewSize(w, h);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        // Drawn after super so the overlay sits on top of the rows.
        super.draw(canvas);
        if (overlay != null) {
            overlay.draw(canvas);
        }
    }

    @Override
    public final void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        if (overlay != null) {
            overlay.setAdapter(adapter);
        }
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        int rightOverlay = right;
        // Drop the overlay width added by an earlier call before adding the current one
        if (right == getPaddingRight() && overlayPadding > 0 && right >= overlayPadding) {
            rightOverlay -= overlayPadding;
        }

        if (overlay != null) {
            overlayPadding = overlay.getOverlayWidth();
        }

        super.setPadding(left, top, overlayPadding + rightOverlay, bottom);
    }

}

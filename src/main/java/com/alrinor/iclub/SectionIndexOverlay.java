/*
 * Draws a vertical strip of section labels along the list's right edge, plus a centered bubble for
 * the section under the finger, and jumps the list to that section while the finger drags along
 * the strip. Visibility is a small state machine driven by messages on a main-thread Handler:
 * show() starts a fade-in, and the overlay then stays for 3000 ms before fading out. The host must
 * forward size, adapter, draw and touch calls. All geometry comes from bounds, which setViewSize
 * rebuilds.
 */
package com.alrinor.iclub;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.SectionIndexer;

public final class SectionIndexOverlay implements Handler.Callback {
    // Sizing
    private float textScale;
    /**
     * Width of the label column in pixels (20 dp); it is also the width of bounds.
     */
    private float textWidth;
    private float bubblePadding;
    /**
     * Gap in pixels between bounds and the view edges, and between the strip ends and the first
     * and last label rows.
     */
    private float edgeMargin;
    private float cornerRadius;
    private int viewWidth;
    private int viewHeight;

    // Overlay content and bounds
    private String[] sections;
    private AbsListView listView;
    /**
     * Strip rectangle in view coordinates, read by hit tests, section mapping and drawing.
     */
    private RectF bounds;

    // Drag handling
    private SectionIndexer indexer;
    private boolean dragging;
    /**
     * Section under the finger during a drag, or -1 when no bubble is drawn.
     */
    private int selectedIndex;
    /**
     * Fade level from 0 to 1, changed in steps of 0.25.
     */
    private float alpha;
    /**
     * 0 means hidden, 1 fading in, and 3 shown and then fading out; setState also accepts 2, which
     * only cancels the pending fade message.
     */
    private int state;
    private Handler handler;

    /**
     * Sizes follow the screen density. The overlay starts hidden, with no bubble.
     */
    public SectionIndexOverlay(AbsListView listView) {
        DisplayMetrics metrics = listView.getResources().getDisplayMetrics();
        this.listView = listView;
        this.textScale = metrics.scaledDensity;
        this.textWidth = 20 * metrics.density;
        this.bubblePadding = 5 * metrics.density;
        this.edgeMargin = 10 * metrics.density;
        this.cornerRadius = metrics.density;
        this.selectedIndex = -1;
        // Fade messages reach handleMessage on the main thread, where invalidating the list is
        // allowed.
        this.handler = new Handler(Looper.getMainLooper(), this);
        // If the list is not laid out yet its size is 0, so the bounds are only right after a
        // later setViewSize.
        this.setViewSize(listView.getWidth(), listView.getHeight());
    }

    /**
     * Message 0 steps the fade: state 1 fades in and then stays opaque in state 3, which fades
     * out once its 3000 ms are up and hides the overlay.
     */
    @Override
    public final boolean handleMessage(Message msg) {
        // Fading in from 0 reaches 1 after four steps 10 ms apart. State 3 then waits 3000 ms and
        // takes four more steps down to 0, where setState(0) drops any pending message.
        if (this.state == 1) {
            this.alpha += 0.25f;
            if (this.alpha >= 1) {
                this.setState(3);
            } else {
                this.scheduleFade(10);
            }
        } else if (this.state == 3) {
            this.alpha -= 0.25f;
            if (this.alpha <= 0) {
                this.setState(0);
            } else {
                this.scheduleFade(10);
            }
        }

        // Every step redraws, so each new alpha shows.
        this.listView.invalidate();
        return true;
    }

    private int sectionForY(float y) {
        // Touches within edgeMargin of either end clamp to the first or last section; the rest of
        // the height is split equally. For example, bounds from 10 to 510 with 5 sections give
        // rows of 96, so y = 200 maps to (200 - 20) / 96, which is 1.
        if ((this.sections != null) && (this.sections.length != 0)) {
            if (y < (this.bounds.top + this.edgeMargin)) {
                return 0;
            } else if (y >= this.bounds.top + this.bounds.height() - this.edgeMargin) {
                return this.sections.length - 1;
            } else {
                return (int) ((y - this.bounds.top - this.edgeMargin) / ((this.bounds.height() - 2 * this.edgeMargin) / this.sections.length));
            }
        } else {
            return 0;
        }
    }

    private void setState(int state) {
        // Values outside 0 to 3 are ignored and the current state is kept.
        if ((state < 0) || (state > 3)) {
            return;
        }

        this.state = state;
        switch (this.state) {
            case 0:
                handler.removeMessages(0);
                break;
            case 1:
                // Re-sends the unchanged padding so an IndexedListView host recomputes its right
                // padding. The state is already 1 at this point, so getOverlayWidth is nonzero.
                listView.setPadding(listView.getPaddingLeft(),
                        listView.getPaddingTop(),
                        listView.getPaddingRight(),
                        listView.getPaddingBottom());
                alpha = 0;
                scheduleFade(0);
                break;
            case 2:
                handler.removeMessages(0);
                break;
            case 3:
                alpha = 1;
                scheduleFade(3000);
                break;
        }
    }

    private void scheduleFade(long delay) {
        // Removing first keeps at most one fade message pending.
        this.handler.removeMessages(0);
        this.handler.sendEmptyMessageAtTime(0, SystemClock.uptimeMillis() + delay);
    }

    private boolean isInside(float x, float y) {
        // There is no right-edge test, so any x from bounds.left to the view edge counts,
        // including the margin.
        return x >= this.bounds.left && y >= this.bounds.top && y <= this.bounds.top + this.bounds.height();
    }

    public final void show() {
        // From hidden, starts a fade-in. From state 3, even mid fade-out, resets alpha to 1 and
        // restarts the 3000 ms. During a fade-in it does nothing.
        if (this.state == 0) {
            this.setState(1);
        } else if (this.state == 3) {
            this.setState(3);
        }
    }

    public final void setViewSize(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
        // For example, a 300 by 520 view with margin 10 and column width 20 gives the strip 270 to
        // 290 across and 10 to 510 down.
        this.bounds = new RectF(this.viewWidth - this.edgeMargin - this.textWidth,
                this.edgeMargin,
                this.viewWidth - this.edgeMargin,
                this.viewHeight - this.edgeMargin);
    }

    public final void draw(Canvas canvas) {
        if (this.state != 0) {
            Paint bg = new Paint();
            bg.setColor(Color.BLACK);
            // The strip darkens with the fade, reaching 64 of 255 at full visibility.
            bg.setAlpha((int) (64 * this.alpha));
            bg.setAntiAlias(true);
            canvas.drawRoundRect(this.bounds, this.cornerRadius * 5, this.cornerRadius * 5, bg);
            if ((this.sections != null) && (this.sections.length > 0)) {
                // The bubble shows only during a drag and keeps a fixed alpha regardless of the
                // fade.
                if (this.selectedIndex >= 0) {
                    Paint bubbleBg = new Paint();
                    bubbleBg.setColor(Color.BLACK);
                    bubbleBg.setAlpha(96);
                    bubbleBg.setAntiAlias(true);
                    bubbleBg.setShadowLayer(3, 0, 0, Color.argb(64, 0, 0, 0));
                    Paint text = new Paint();
                    text.setColor(Color.WHITE);
                    text.setAntiAlias(true);
                    text.setTextSize(50 * this.textScale);
                    float textOffset = text.measureText(this.sections[this.selectedIndex]);
                    // The bubble is a square one text height plus twice the padding on a side,
                    // centered in the view.
                    float bubbleSize = 2 * this.bubblePadding + text.descent() - text.ascent();
                    RectF bubble = new RectF((this.viewWidth - bubbleSize) / 2f,
                            (this.viewHeight - bubbleSize) / 2f,
                            (this.viewWidth - bubbleSize) / 2f + bubbleSize,
                            (this.viewHeight - bubbleSize) / 2f + bubbleSize);
                    canvas.drawRoundRect(bubble, this.cornerRadius * 5, this.cornerRadius * 5, bubbleBg);
                    canvas.drawText(this.sections[this.selectedIndex],
                            bubble.left + (bubbleSize - textOffset) / 2f - 1,
                            bubble.top + this.bubblePadding - text.ascent() + 1,
                            text);
                }

                Paint text = new Paint();
                text.setColor(Color.WHITE);
                text.setAlpha((int) (255 * alpha));
                text.setAntiAlias(true);
                text.setTextSize(12 * this.textScale);
                // Each label is centered horizontally in the column and vertically in its row.
                // With a strip height of 500, a margin of 10 and 5 sections, the rows are 96
                // pixels tall.
                float sectionHeight = (this.bounds.height() - 2 * this.edgeMargin) / this.sections.length;
                float textYOffset = (sectionHeight - (text.descent() - text.ascent())) / 2f;

                for (int i = 0; i < this.sections.length; i++) {
                    float textX = (this.textWidth - text.measureText(this.sections[i])) / 2f;
                    canvas.drawText(this.sections[i],
                            textX + this.bounds.left,
                            this.bounds.top + this.edgeMargin + (i * sectionHeight) + textYOffset - text.ascent(),
                            text);
                }
            }
        }
    }

    public final void setAdapter(Adapter adapter) {
        // An adapter that is not a SectionIndexer leaves the previous indexer and sections in
        // place; sections are taken only when the array is a String[].
        if (adapter instanceof SectionIndexer) {
            this.indexer = (SectionIndexer) adapter;
            Object[] sectionObjects = this.indexer.getSections();
            if (sectionObjects instanceof String[]) {
                this.sections = (String[]) sectionObjects;
            }
        }
    }

    public final boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Starts a drag only while the overlay is visible and the touch is inside the
                // strip. It jumps the list to the section's first position, and returning true
                // makes IndexedListView skip its own handling.
                if (this.state != 0 && this.isInside(ev.getX(), ev.getY())) {
                    this.dragging = true;
                    this.selectedIndex = this.sectionForY(ev.getY());
                    this.listView.setSelection(this.indexer.getPositionForSection(this.selectedIndex));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Ends the drag and hides the bubble, but returns false so the list still sees the
                // up event.
                if (this.dragging) {
                    this.dragging = false;
                    this.selectedIndex = -1;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.dragging) {
                    // A move outside the strip keeps the last selection but is still consumed.
                    // When no drag is running, the move falls through to default and returns
                    // false.
                    if (this.isInside(ev.getX(), ev.getY())) {
                        this.selectedIndex = this.sectionForY(ev.getY());
                        this.listView.setSelection(this.indexer.getPositionForSection(this.selectedIndex));
                    }

                    return true;
                }
            default:
                break;
        }

        return false;
    }

    public final int getOverlayWidth() {
        // Zero while hidden. Otherwise, at density 2, for example, it is 40 + 2 × 20 = 80 pixels.
        return this.state == 0 ? 0 : (int) (this.textWidth + 2 * this.edgeMargin);
    }
}

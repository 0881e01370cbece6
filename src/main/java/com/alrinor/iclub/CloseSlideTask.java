/*
 * Wraps a call to close() on the given SlideHolder in a Runnable, so the close can run later.
 */
package com.alrinor.iclub;

import com.evradex.ui.android.SlideHolder;

public final class CloseSlideTask implements Runnable {
    private SlideHolder holder;

    public CloseSlideTask(SlideHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.close();
    }
}

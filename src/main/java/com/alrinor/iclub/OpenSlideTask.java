/*
 * Wraps SlideHolder.open() in a Runnable so the given holder can be opened later.
 */
package com.alrinor.iclub;

import com.evradex.ui.android.SlideHolder;

public final class OpenSlideTask implements Runnable {
    private SlideHolder holder;

    public OpenSlideTask(SlideHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.open();
    }
}

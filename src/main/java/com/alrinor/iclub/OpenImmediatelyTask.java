/*
 * Wraps SlideHolder.openImmediately() in a Runnable so it can be run later on the given holder.
 */
package com.alrinor.iclub;

import com.evradex.ui.android.SlideHolder;

public final class OpenImmediatelyTask implements Runnable {
    private SlideHolder holder;

    public OpenImmediatelyTask(SlideHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.openImmediately();
    }
}

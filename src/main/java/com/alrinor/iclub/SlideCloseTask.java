/*
 * Runnable that calls closeImmediately on the given SlideHolder when it runs.
 */
package com.alrinor.iclub;

import com.evradex.ui.android.SlideHolder;

public final class SlideCloseTask implements Runnable {
    private SlideHolder holder;
    public SlideCloseTask(SlideHolder holder) {
		this.holder = holder;
	}
	public void run() {
		holder.closeImmediately();
	}
}

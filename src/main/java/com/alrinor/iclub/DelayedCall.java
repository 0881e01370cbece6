/*
 * Runnable that passes the x and y captured at construction to the owner's applyScroll when it
 * runs.
 */
package com.alrinor.iclub;

final class DelayedCall implements Runnable {
    private ScrollOwner owner;
    private int x;
    private int y;

    DelayedCall(ScrollOwner owner, int x, int y) {
        this.owner = owner;
        this.x = x;
        this.y = y;
    }

    @Override
    public final void run() {
        owner.applyScroll(x, y);
    }
}

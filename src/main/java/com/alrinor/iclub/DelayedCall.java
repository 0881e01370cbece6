package com.alrinor.iclub;

/**
 * A Runnable that calls owner.applyScroll with the two values captured at construction.
 */
final class DelayedCall implements Runnable {
    private ScrollOwner owner;
    private int first;
    private int second;

    DelayedCall(ScrollOwner owner, int first, int second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        owner.applyScroll(first, second);
    }
}

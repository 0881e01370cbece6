/*
 * Tracks one touch gesture from successive MotionEvents: DOWN resets the start and last positions,
 * and every other action reports the movement since the previous event.
 */
package com.alrinor.iclub;

import android.view.MotionEvent;

public final class TouchTracker {

	private MotionEvent event;
	private int downX;
	private int downY;
	private int deltaX;
	private int deltaY;
	private int lastX;
	private int lastY;

	private boolean down;
	private boolean moving;
	private boolean ended;
	
	public boolean cancelled;

	/**
	 * offsetY is subtracted from each Y. A y of 300 with offsetY 48.7 gives 300 - 48 = 252.
	 */
	public TouchTracker(MotionEvent event, float offsetY) {
		this.down = true;
		this.moving = false;
		this.ended = false;
		this.cancelled = false;

		this.update(event, offsetY);
	}

	public final int getLastX() {
		return this.lastX;
	}

	public final void update(MotionEvent event, float offsetY) {
		this.event = event;
		this.down = (this.event.getAction() == MotionEvent.ACTION_DOWN);
		this.moving = (this.event.getAction() == MotionEvent.ACTION_MOVE);
		
		int currentX = (int) this.event.getX();
		int currentY = (int) this.event.getY() - (int) offsetY;

		// CANCEL and OUTSIDE also count as ended below, since they are neither DOWN nor MOVE.
		this.cancelled = ((this.event.getAction() == MotionEvent.ACTION_CANCEL)
				|| (this.event.getAction() == MotionEvent.ACTION_OUTSIDE));
		
		// L'evenement est dit termine quand ce n'est ni un MOVE, ni un DOWN
		// par exemple quand c'est un UP.
		this.ended = ((!this.down && !this.moving) || (this.event.getAction() == MotionEvent.ACTION_UP));

		// downX and downY change only on DOWN; a tracker built from another action keeps them at 0
		// and takes its first delta from last values of 0.
		if (this.down) {
			this.downX = currentX;
			this.downY = currentY;
			this.lastX = this.downX;
			this.lastY = this.downY;
			this.deltaX = 0;
			this.deltaY = 0;
		} else {
			// Example: last (10, 20) and an event at (15, 18) give a delta of (5, -2), and (15,
			// 18) becomes the new last position.
			this.deltaX = currentX - this.lastX;
			this.deltaY = currentY - this.lastY;
			this.lastX = currentX;
			this.lastY = currentY;
		}
	}

	public final int getLastY() {
		return this.lastY;
	}

	public final boolean isEnded() {
		return this.ended;
	}

	public final boolean isDown() {
		return this.down;
	}

}

/*
 * Holds one static FIFO queue of tasks shared by every pool and worker; each construction starts a
 * single PoolWorker thread.
 */
package com.alrinor.iclub;

import java.util.Vector;

public final class ThreadPool {
	static final Vector pendingTasks = new Vector();
	private int workerCount = 0;

	/**
	 * Workers read this on each pass of their loop.
	 */
	public boolean running = true;

	public ThreadPool() {
		int i = -1;

		// starts a single worker
		while (++i <= 0) {
			workerCount++;

			PoolWorker worker = new PoolWorker(this, (byte) 0);

			Thread thread = new Thread(worker); thread.start();
		}
	}

	/**
	 * Removes and returns the oldest task under the queue's lock, or null when the queue is empty.
	 */
	static Runnable takeTask() {
		Runnable task = null;

		synchronized (pendingTasks) {		
			if (!pendingTasks.isEmpty()) {
				task = (Runnable) pendingTasks.elementAt(0);
				pendingTasks.removeElementAt(0);
			}
		} 

		return task;
	} 
}

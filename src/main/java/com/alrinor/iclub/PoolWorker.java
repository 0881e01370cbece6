/*
 * Worker loop for ThreadPool: it runs its current task, waits on the shared pendingTasks queue
 * while it is empty, then takes the next task.
 */
package com.alrinor.iclub;

final class PoolWorker implements Runnable {

	private ThreadPool pool;
	Runnable task;

	private boolean first;

	private PoolWorker(ThreadPool threadPool) {
		this.pool = threadPool;
		this.first = true;
		this.task = null;
	}

	PoolWorker(ThreadPool p, byte b) {
		this(p);
	}

	@Override
	public final void run() {
		// first lets the loop run once with no task; after that the loop ends when takeTask
		// returns null or the pool stops running.
		while ((task != null || first) && pool.running) {
			first = false;

			try {
				// A failing task is printed and dropped, and finally clears it so it never runs
				// twice.
				if (task != null) task.run();

			} catch (Exception e) { e.printStackTrace();
			} finally { task = null;
			}

			synchronized (ThreadPool.pendingTasks) {
				if (ThreadPool.pendingTasks.isEmpty())
					try { 	ThreadPool.pendingTasks.wait(); } catch (InterruptedException e) {
						e.printStackTrace();
					}
			}

			task = ThreadPool.takeTask();
		}
	}
}

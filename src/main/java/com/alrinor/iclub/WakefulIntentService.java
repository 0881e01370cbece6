/*
 * IntentService base that keeps the CPU awake with partial wake locks while subclasses do their
 * work. A process-wide, reference-counted static lock is taken by acquireStaticLock and released
 * by releaseLock. Each service instance also has its own counted lock, taken by acquireLock and
 * released once after every handled intent. Subclasses implement doWakefulWork and decide when to
 * call these methods.
 */
package com.alrinor.iclub;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/**
 * An {@link IntentService} that holds a partial wake lock while its work runs.
 */
public abstract class WakefulIntentService extends IntentService {
	public WakefulIntentService(String name) {
		super(name);
	}

	private static PowerManager.WakeLock staticWakeLock = null;
	private PowerManager.WakeLock localWakeLock = null;
	private int lastStartId;

	/**
	 * Synchronized so that concurrent first calls create only one lock. Its tag is the package
	 * name plus the static suffix.
	 */
	private static synchronized PowerManager.WakeLock getStaticWakeLock(Context context) {
		if (staticWakeLock == null) {
			PowerManager pmgr = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
			staticWakeLock = pmgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, context.getPackageName() + LOCK_NAME_STATIC);
			staticWakeLock.setReferenceCounted(true);
		}

		return (staticWakeLock);
	}

	public static void acquireStaticLock(Context context) {
		getStaticWakeLock(context).acquire();
	}

	@Override
	public void onCreate() {
		super.onCreate();

		PowerManager pmgr = (PowerManager) getSystemService(Context.POWER_SERVICE);
		localWakeLock = pmgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getPackageName() + LOCK_NAME_LOCAL);
		localWakeLock.setReferenceCounted(true);
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
	}

	protected abstract void doWakefulWork(Intent intent);

	@Override
	protected final void onHandleIntent(Intent intent) {
		try {
			doWakefulWork(intent);
		} finally {
			try {
				// The release runs even when the work throws. With reference counting each release
				// undoes one acquire, and any failure here, such as a release with no matching
				// acquire, is swallowed.
				localWakeLock.release();
			} catch (Throwable e) {
				// ignore any issues with a held lock
			}
		}
	}

	protected void acquireLock(int startId) {
		localWakeLock.acquire();

		lastStartId = startId;
	}

	protected void doStop() {
		// Stops the service only if lastStartId is the most recent start. Afterwards -1 marks that
		// no start is recorded.
		stopSelf(lastStartId);

		lastStartId = -1;
	}

	protected void releaseLock() {
		try {
			getStaticWakeLock(this).release();
		} catch (Throwable e) {
			// ignore any issues with a held lock
		}
	}
	
	static protected final boolean DEBUG = true;
	public final static String LOCK_NAME_STATIC = ".WakefulIntentService.Static";
	public final static String LOCK_NAME_LOCAL = ".WakefulIntentService.Local";

}

/*
 * Callback that receives progress as a current count against a total.
 */
package com.alrinor.iclub;

public abstract interface ProgressListener {
	public abstract void onProgress(long current, long total);
}

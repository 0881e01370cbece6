/*
 * Interface for objects that can be closed through one call.
 */
package com.alrinor.iclub;

public  interface Closeable {
	public void close();
}

/*
 * Callback that receives a single int value.
 */
package com.alrinor.iclub;

public  interface IntCallback {

	public  void accept(int value);
}

/*
 * Callback that receives a single String value.
 */
package com.alrinor.iclub;

public  interface StringCallback {

	public  void accept(String value);
}

/*
 * Callback that receives two int values at once.
 */
package com.alrinor.iclub;

public  interface IntPairCallback {

	public  void accept(int value1, int value2);
}

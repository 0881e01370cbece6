/*
 * Code run by TestResult.runProtected, which records whatever it throws.
 */
package com.alrinor.iclub;

public  interface Protectable {
	
	public  void protect();
}

/*
 * Yes-or-no test applied to a TouchTracker.
 */
package com.alrinor.iclub;

public  interface Predicate {

	public  boolean test(TouchTracker value);
}

/*
 * Error thrown by failed assertions; TestResult records it as a failure, not as an error.
 */
package com.alrinor.iclub;

public final  class AssertionFailure extends Error {

	public AssertionFailure(String s) {
		super(s);
	}
}

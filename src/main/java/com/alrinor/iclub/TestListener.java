package com.alrinor.iclub;

/**
 * Receives run events; TestResult calls these on a snapshot of its listener list.
 */
public  interface TestListener {
	public void endTest();
	public void addFailure(AssertionFailure failure);
	public void startTest(Test test);
	public void addError(Throwable error);
}

/*
 * Pairs a test with what it threw; toString gives the test's text, a colon and the throwable's
 * message.
 */
package com.alrinor.iclub;

public final  class TestFailure {
    
    public TestFailure(Test test, Throwable thrown) {
        this.thrown = thrown;
        this.test = test;
    }
    
	public final String toString() {
		StringBuffer buffer = new StringBuffer();
		String message = test + ": " + thrown.getMessage();	
		buffer.append(message);	
		return buffer.toString();
	}
	
	protected Test test;
	protected Throwable thrown;
}

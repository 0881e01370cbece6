/*
 * Adapts a TestCase to Protectable so TestResult.runProtected can call its runBare inside its
 * catch handlers.
 */
package com.alrinor.iclub;

final class BareRunner implements Protectable
{
	BareRunner(TestCase test)
	{
		this.test = test;
	}
	public final void protect()
	{
		test.runBare();
	}
	
	private TestCase test;
}

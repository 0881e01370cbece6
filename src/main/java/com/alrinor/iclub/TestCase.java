/*
 * Single test that runs the method named by its name through reflection. run reports start and end
 * to the result around runProtected, which records what runTest throws as a failure or an error.
 */
package com.alrinor.iclub;

public abstract class TestCase extends Assert  implements Test {

	private String name;

	public TestCase() {
		name = null;
	}

	public TestCase(String name) {
		this.name = name;
	}

	public final int countTestCases() {
		return 1;
	}

	public final void run(TestResult result) {
		result.fireStartTest(this);
		result.runProtected(this, new BareRunner(this));		
		result.fireEndTest();
	}

	public final String getName() {
		return name;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final void runBare() {
		runTest();
	}

	protected void runTest() {
		// A test with no name fails at once with a null message.
		if (name == null) {
			fail(null);
		}
		try {
			TestSupport.invokeTestMethod(this, name);
		} catch (ReflectionException e) {
			// A failed assertion is unwrapped, so the result records it as a failure.
			if (e.getCause().getCause() instanceof AssertionFailure) {
				throw (AssertionFailure) e.getCause().getCause();
			}
			throw e;
		} catch (Throwable e) {
			// Replaces the stack trace with the current one before rethrowing.
			e.fillInStackTrace();
			throw e;
		}
	}

	public String toString() {
		// A test named testAdd in class MathTest gives "testAdd (MathTest)", with the class name
		// fully qualified.
		return name + " (" + getClass().getName() + ")";
	}
}

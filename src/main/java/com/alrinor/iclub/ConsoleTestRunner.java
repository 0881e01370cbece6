/*
 * Test list screen that loads a suite by class name and runs it on a background thread. Each
 * start, end, failure and error comes back through the TestListener callbacks and is recorded in
 * the list; the callbacks are synchronized because they arrive from that thread.
 */
package com.alrinor.iclub;

public class ConsoleTestRunner extends TestListActivity
	implements TestListener
{
	
	private String suiteName;
	private static int timeout;

	static
	{
		timeout = 500;
		// The second assignment wins, so timeout starts at 10000.
		timeout = 10000;
	}
	
	private static Test loadSuite(String name)
	{
		Test test = null;
		// An empty name yields no test.
		if (name.length() <= 0)
		{
			test = null;
		}
		else
		{
			Class theClass;
			try
			{
				theClass = TestSupport.classForName(name);
			}
			catch (Exception e)
			{
				printFailure("Error: " + e.toString());
				return null;
			}
			// A static suite() method on the class supplies the test; if invoking it throws, a
			// suite is built from the class's test methods instead.
			try
			{
				test = (Test) TestSupport.invokeMethod(null, theClass, "suite");
			}
			catch (Exception e)
			{
				test = new TestSuite(theClass);
			}
		}
		return test;
	}
	
	private static void printFailure(String s)
	{
		System.out.println("FAILURE: " + s);
	}

	protected final Test createTest(String name)
	{
		this.suiteName = name;
		return loadSuite(suiteName);
	}

	public final synchronized void endTest()
	{
		recordSuccess();
	}

	public final synchronized void addFailure(AssertionFailure exception)
	{
		recordFailure(exception);
	}

	public final synchronized void startTest(Test test)
	{
		addTest(test);
	}

	public final synchronized void addError(Throwable exception)
	{
		recordError(exception);
	}

	protected final void runTests()
	{
		TestResult result = new TestResult();
		result.addListener(this);
		new TestRunThread(this, result).start();
	}	
}

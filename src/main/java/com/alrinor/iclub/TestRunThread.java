/*
 * Thread that runs the runner's loaded test against the given result away from the screen's
 * thread, then requests a garbage collection.
 */
package com.alrinor.iclub;

final class TestRunThread extends Thread
{
	private ConsoleTestRunner runner;
	private TestResult result;
	
	TestRunThread(ConsoleTestRunner runner, TestResult result)
	{
		this.runner = runner;
		this.result = result;
	}
	public final void run()
	{
		long time = System.currentTimeMillis();
		runner.test.run(result);
		if (!result.shouldStop())
		{
			long duration = System.currentTimeMillis() - time;
		}
		System.gc();
	}
	
}

/*
 * Collects the outcome of a test run and passes events on to listeners. runProtected runs a
 * Protectable and sorts what it throws: an AssertionFailure is stored as a failure, ThreadDeath is
 * rethrown, and anything else is stored as an error, each stored one being sent to every listener.
 * Listeners are called from a copy of the list, so one added during a run does not disturb a
 * notification loop already under way.
 */
package com.alrinor.iclub;

import java.util.Enumeration;
import java.util.Vector;

public final  class TestResult {
	
	protected Vector errors = new Vector();
	protected Vector failures = new Vector();
	protected Vector listeners = new Vector();
	/**
	 * Sum of countTestCases over every test started, updated under the lock.
	 */
	protected int runCount = 0;

	public TestResult()
	{
	}
	
	private synchronized void recordFailure(Test test, AssertionFailure error)
	{
		failures.addElement(new TestFailure(test, error));
		Enumeration enumeration = copyListeners().elements();
		while (enumeration.hasMoreElements())
		{
			TestListener listener = (TestListener) enumeration.nextElement();
			listener.addFailure(error);
		}
	}

	private synchronized void recordError(Test test, Throwable error)
	{
		errors.addElement(new TestFailure(test, error));
		Enumeration enumeration = copyListeners().elements();
		while (enumeration.hasMoreElements())
		{
			TestListener listener = (TestListener) enumeration.nextElement();
			listener.addError(error);
		}
	}

	/**
	 * Snapshot taken under the lock; listeners are then called on the copy.
	 */
	private synchronized Vector copyListeners()
	{
		return (Vector) listeners.clone();
	}

	public final void fireEndTest()
	{
		Enumeration enumeration = copyListeners().elements();
		while (enumeration.hasMoreElements())
		{
			((TestListener) enumeration.nextElement()).endTest();
		}
	}

	public final void fireStartTest(Test test)
	{
		// countTestCases is read outside the lock; only the addition is synchronized.
		int count = test.countTestCases();
		synchronized (this)
		{
			this.runCount += count;
		}
		Enumeration enumeration = copyListeners().elements();
		while (enumeration.hasMoreElements())
		{
			((TestListener) enumeration.nextElement()).startTest(test);
		}
	}

	public final void runProtected(Test test, Protectable p)
	{
		try
		{
			p.protect();
		}
		catch (AssertionFailure e)
		{
			recordFailure(test, e);
		}
		catch (ThreadDeath td)
		{
			// ThreadDeath passes through so a stopped thread still ends instead of being recorded
			// as an error.
			throw td;
		}
		catch (Throwable e)
		{
			recordError(test, e);
		}
	}

	public final synchronized void addListener(TestListener listener)
	{
		listeners.addElement(listener);
	}

	public final synchronized boolean shouldStop()
	{
		return stopped;
	}

	private boolean stopped = false;
}

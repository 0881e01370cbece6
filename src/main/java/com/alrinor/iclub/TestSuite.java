/*
 * Ordered collection of tests run one after another. Built from a class, it holds one TestCase per
 * test method TestSupport finds, or a single warning test when the class is not public or has no
 * tests, so such a suite is never empty.
 */
package com.alrinor.iclub;

import java.util.Enumeration;
import java.util.Vector;

public final  class TestSuite implements Test
{
    
	public TestSuite() {
	}

	public TestSuite(Class theClass) {
		name = theClass.getName();
		TestSupport.ensureBuilder();
		if (!TestSupport.isPublicClass(theClass))
		{
			String fmt = "Class " + theClass.getName() + " is not public";
			addTest(TestSupport.warning(fmt));
		}
		else
		{
			TestSupport.addTestsFrom(this, theClass);
			if (tests.size() == 0)
			{
				String fmt = "No tests found in " + theClass.getName();
				addTest(TestSupport.warning(fmt));
			}
		}
	}

	private void addTest(Test test) {
		tests.addElement(test);
	}

	/**
	 * Recursive sum over children, so nested suites count their leaves: suites of 3 and 2 cases
	 * give 5.
	 */
	public final int countTestCases() {
		int count = 0;
		Enumeration enumeration = tests.elements();
		while (enumeration.hasMoreElements())
			count += ((Test) enumeration.nextElement()).countTestCases();
		return count;
	}

	public final void run(TestResult result) {
		Enumeration enumeration = tests.elements();
		while (enumeration.hasMoreElements()) {
			// Checked before each test, so a stop takes effect between tests, not during one.
			if (result.shouldStop())
				break;
			((Test) enumeration.nextElement()).run(result);
		}
	}

    /**
     * names holds the method names already added for this class, so a name found again on a
     * superclass is skipped.
     */
    public final void addTestMethod(String method, java.util.Vector names, java.lang.Class theClass)
    {
        if (!names.contains(method))
        {
            names.addElement (method);
            addTest (TestSupport.createTest(theClass, method));
        }
    }

    public final String getName() {
		return name;
	}

	public final  String toString() {
		return name != null ? name : super.toString();
	}

	private String name;
	private Vector tests = new Vector(10);
}

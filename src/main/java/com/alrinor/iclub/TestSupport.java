/*
 * Static entry points for the reflection work of the test classes, delegating to one shared
 * TestBuilder. It turns builder exceptions into warning tests where a test is expected, and walks
 * a class hierarchy to gather its test methods into a suite.
 */
package com.alrinor.iclub;

public final class TestSupport
{
	private static TestBuilder builder = new ReflectiveTestBuilder();
	
	public static Test createTest(Class theClass, String name)
	{
		Test result = null;
        try
		{
            result = builder.createTest(theClass, name);
        }
        catch (Exception e)
		{
			e.printStackTrace();
			// A test that cannot be built becomes a warning test, so the suite still runs and
			// reports the problem.
			result = warning("Exception in constructor: " + name + " (" + e.toString() + ")");
		}
		return result;
	}

	public static Test warning(String message)
	{
		return new WarningTest("warning", message);
	}

	public static Object invokeMethod(Object object, Class theClass, String name)
	{
		return builder.invokeMethod(object, theClass, name);
	}

	public static void addTestsFrom(TestSuite testsuite, Class theClass)
	{
		java.util.Vector names = new java.util.Vector();
		Class superClass = theClass;
		// Each pass reads one class up to TestCase, whose own methods are no tests. Repeated
		// method names across passes are dropped by addTestMethod through names.
		for (superClass = theClass; Test.class.isAssignableFrom(superClass) && superClass != TestCase.class; superClass = superClass.getSuperclass())
		{
			String methods[] = builder.getTestNames(superClass);
			for (int i = 0; i < methods.length; i++)
			{
				// Each test is created on theClass itself, even for methods found on a superclass.
				testsuite.addTestMethod(methods[i], names, theClass);
			}
		}
	}

	public static void invokeTestMethod(Object object, String name)
	{
		Class theClass = object.getClass();
		invokeMethod(object, theClass, name);
	}

	public static boolean ensureBuilder()
	{
		return true;
	}

	public static boolean isPublicClass(Class theClass)
	{
		return builder.isPublicClass(theClass);
	}
	
	public static Class classForName(String name)
	{
		Class theClass = null;
		try
		{
			// A missing class prints its stack trace and yields null instead of throwing.
			theClass = Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			e.printStackTrace();
		}
		return theClass;
	}
}

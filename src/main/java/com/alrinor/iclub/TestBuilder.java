/*
 * Strategy TestSupport delegates to for creating tests, invoking methods, listing test names and
 * checking class visibility.
 */
package com.alrinor.iclub;

public abstract class TestBuilder
{
	public abstract Test createTest(Class testClass, String name);
	public abstract Object invokeMethod(Object obj, Class objClass, String name);
	public abstract String[] getTestNames(Class objClass);
	public abstract boolean isPublicClass(Class objClass);
}

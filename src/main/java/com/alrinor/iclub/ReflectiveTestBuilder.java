/*
 * TestBuilder built on ClassReflector. createTest prefers a constructor taking the test name and
 * falls back to a no-argument one, naming TestCase instances afterwards; getTestNames collects
 * every public declared method that takes no parameters; invokeMethod calls a named public method
 * with no arguments.
 */
package com.alrinor.iclub;

import java.util.Vector;

public final class ReflectiveTestBuilder extends TestBuilder {

	private static ReflectConstructor findConstructor(Class testClass) {
		ClassReflector reflector = new ClassReflector(testClass);
		Class[] parameters = {String.class};

		try {
			// A missing String constructor throws ReflectionException, so the no-argument lookup
			// is tried next; if that also fails the exception reaches createTest.
			return reflector.getConstructor(parameters);
		} catch (ReflectionException e) {
			return reflector.getConstructor(new Class[0]);
		}
	}

	@Override
	public final Test createTest(Class theClass, String name) {
		ReflectConstructor constructor;
		try {
			constructor = findConstructor(theClass);
		} catch (Exception e) {
			// Any lookup failure becomes one RuntimeException naming the class.
			throw new RuntimeException("Class " + theClass.getName() + " has no public constructor TestCase(String name) or TestCase()");
		}
		Object test;
		if (constructor.getParameterTypes().length == 0) {
			// A no-argument constructor cannot receive the name, so a TestCase gets it through
			// setName; other types stay unnamed.
			test = constructor.newInstance(new Object[0]);
			if (test instanceof TestCase) {
				((TestCase) test).setName(name);
			}
		} else {
			test = constructor.newInstance(new Object[]{name});
		}
		return (Test) test;
	}

	@Override
	public final Object invokeMethod(Object object, Class theClass, String name) {
		ReflectMethod method;
		try {
			method = new ClassReflector(theClass).getMethod(name);
		} catch (ReflectionException nsme) {
			throw new RuntimeException("Method \"" + name + "\" not found");
		}
		// A method that is found but not public is refused before any call is made.
		if (!ReflectModifier.isPublic(method.getModifiers())) {
			throw new RuntimeException("Method \"" + name + "\" should be public");
		}

		try {
			return method.invoke(object, new Class[0]);
		} catch (Exception e) {
			e.fillInStackTrace();
			throw e;
		}

	}

	@Override
	public final String[] getTestNames(Class theClass) {
		ReflectMethod[] methods = new ClassReflector(theClass).getDeclaredMethods();
		Vector names = new Vector();
		for (int i = 0; i < methods.length; i++) {
			if ((methods[i].getParameterTypes().length) == 0 && (ReflectModifier.isPublic(methods[i].getModifiers()))) {
				names.addElement(methods[i].getName());
			}
		}
		// Names keep the order in which getDeclaredMethods returned them.
		return (String[]) names.toArray(new String[names.size()]);
	}

	@Override
	public final boolean isPublicClass(Class theClass) {
		return ReflectModifier.isPublic(theClass.getModifiers());
	}
}

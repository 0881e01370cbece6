/*
 * Holds a reflected constructor and creates instances through it. Access, invocation and
 * instantiation failures are rethrown as the unchecked ReflectionException, so callers need no
 * checked handling.
 */
package com.alrinor.iclub;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * A convenient method to invoke a [java.lang.reflect.Constructor] object at runtime
 * 
 */
public final class ReflectConstructor extends com.alrinor.iclub.ReflectExecutable {
	
	private Constructor constructor;
	
	public ReflectConstructor(Constructor constructor) {
		this.constructor = constructor;
	}
	
	public final Object newInstance(Object[] arguments) {
		try {
			// Arguments are matched by position to getParameterTypes. An exception thrown by the
			// constructor body arrives wrapped in InvocationTargetException.
			return constructor.newInstance(arguments);	
		} catch (IllegalAccessException e) {
			throw new ReflectionException(e);
		} catch (InvocationTargetException e) {
			throw new ReflectionException(e);
		} catch (InstantiationException e) {
			throw new ReflectionException(e);
		}
	}

    public final Class[] getParameterTypes() {
    	return constructor.getParameterTypes();
    }
}

/*
 * Holds a reflected method and exposes its name, parameter types and modifier bits. Invoking it
 * rethrows checked reflection failures as ReflectionException.
 */
package com.alrinor.iclub;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A convenient method to invoke an [java.lang.reflect.Method] object at runtime
 * 
 */
public final class ReflectMethod extends ReflectExecutable {
	
	public ReflectMethod(Method method) {
		this.method = method;
	}
	
	public final Object invoke(Object instance, Object[] arguments) {
		try {
			// For a static method the instance is ignored. An exception thrown by the method
			// itself arrives as InvocationTargetException and is wrapped.
			return method.invoke(instance, arguments);	
		} catch (IllegalAccessException e) {
			throw new ReflectionException(e);
		} catch (InvocationTargetException e) {
			throw new ReflectionException(e);
		}
	}
	
	public final String getName() {
		return method.getName();
	}

    public final Class[] getParameterTypes() {
    	return method.getParameterTypes();
    }
    
    public final int getModifiers() {
		return method.getModifiers();
	}
	
	private Method method;
}

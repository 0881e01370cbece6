/*
 * Wraps a Class so callers can look up public constructors and methods as ReflectConstructor or
 * ReflectMethod wrappers. A missing member surfaces as the unchecked ReflectionException instead
 * of NoSuchMethodException.
 */
package com.alrinor.iclub;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * A class that utilizes the {@link Class} API to load runtime bindings
 * 
 */
public final class ClassReflector {
	
	public ClassReflector(Class clazz) {
		this.clazz = clazz;
	}
	
	public final ReflectConstructor getConstructor(Class[] parameterTypes) {
		try {
			Constructor c = clazz.getConstructor(parameterTypes);
			
			return new ReflectConstructor(c);
		} catch (NoSuchMethodException e) {
			throw new ReflectionException(e);
		}
	}
	
	/**
	 * Only a public method taking no parameters is found, so a same-named method that needs
	 * arguments is reported as missing.
	 */
	public final ReflectMethod getMethod(String name) {
		try {
			Method m = clazz.getMethod(name, new Class[0]);
			
			return wrap(m);
		} catch (NoSuchMethodException e) {
			throw new ReflectionException(e);
		}
	}
	
	/**
	 * Unlike the lookups above, this lists methods the class declares itself, of any access, and
	 * leaves out inherited ones.
	 */
	public final ReflectMethod[] getDeclaredMethods() {
		Method[] m = clazz.getDeclaredMethods();
		ReflectMethod[] r = new ReflectMethod[m.length];
		
		for (int i = 0; i < r.length; i++) {
			r[i] = wrap(m[i]);
		}
		
		return r;
	}

	private static ReflectMethod wrap(Method method) {
		return new ReflectMethod(method);
	}
	
	private Class clazz;
}

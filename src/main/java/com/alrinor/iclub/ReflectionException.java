package com.alrinor.iclub;

/**
 * An <Exception> wrapper that represents an error while interrogating the type system
 * 
 */
public final class ReflectionException extends RuntimeException {

    /**
     * Unchecked so reflection callers need not declare it; the original exception is kept as the
     * cause.
     */
    public ReflectionException(Exception e) {
    	super(e);
    }
}

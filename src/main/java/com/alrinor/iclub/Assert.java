/*
 * Base with a fail helper that throws AssertionFailure carrying the given message.
 */
package com.alrinor.iclub;

public class Assert {
    protected Assert() {    
    }
        
    public static void fail(String message) {
        throw new AssertionFailure(message);
    }
}

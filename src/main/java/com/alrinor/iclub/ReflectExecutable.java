package com.alrinor.iclub;

/**
 * Base type for reflected executables such as methods and constructors
 * 
 */
public abstract class ReflectExecutable extends com.alrinor.iclub.ReflectMember {
}

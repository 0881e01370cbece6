package com.alrinor.iclub;

/**
 * Base type for the reflection wrappers
 * 
 */
public abstract class ReflectMember {
}

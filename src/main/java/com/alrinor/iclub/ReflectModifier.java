package com.alrinor.iclub;

import java.lang.reflect.Modifier;

/**
 * A helper class to decode a modifiers value as returned by [ReflectMethod.getModifiers]
 * 
 */
public final class ReflectModifier extends Modifier {
}

package com.evradex.mad;

/**
 * Marker for classes that the manifest or reflection names, so their names must be kept.
 */
public interface DoNotObfuscate {
}

/*
 * Empty final class with no fields or methods.
 */
package com.alrinor.iclub;

public final class Marker {
}

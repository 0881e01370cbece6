/*
 * Declares an empty final class with no fields or methods.
 */
package com.alrinor.iclub;

public final class AppConstants {
}

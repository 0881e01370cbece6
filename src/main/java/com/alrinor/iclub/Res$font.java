/*
 * Holds one font constant, FONT, whose int id is 0.
 */
package com.alrinor.iclub;

/**
 * Product fonts
 */
public final class Res$font
{
	public final static int FONT = 0;
}

/*
 * Two sound constants, BEEP and THREE_BEEP, with distinct values 1 and 2.
 */
package com.alrinor.iclub;

/**
 * Music
 */
public final class Res$music
{
	public final static int BEEP = 1;
	public final static int THREE_BEEP = 2;
}

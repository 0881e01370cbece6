package com.alrinor.iclub;

/**
 * A check that failed, with the message shown to the user.
 */
public class CodedException extends Exception {

	public CodedException(String message) {
		super(message);
	}
}

package com.alrinor.iclub;

/**
 * A request that could not be sent, or an answer that could not be read or was refused.
 */
public class ProtocolException extends Exception {

	public ProtocolException(String message) {
		super(message);
	}
}

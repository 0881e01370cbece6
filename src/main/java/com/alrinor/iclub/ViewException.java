/*
 * An unchecked exception that carries only a message.
 */
package com.alrinor.iclub;

public final class ViewException extends RuntimeException {
	public ViewException(String description) {
		super(description);
	}
}

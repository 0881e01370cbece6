/*
 * Unchecked exception that ResourceLoader throws when a resource cannot be loaded.
 */
package com.alrinor.iclub;

import android.content.res.Resources;

public final class ResourceException extends RuntimeException {

	public ResourceException(final Resources.NotFoundException ex) {
		super(ex);
	}

	public ResourceException(String message) {
		super(message);
	}

}

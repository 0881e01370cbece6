package com.alrinor.iclub;

import java.util.Hashtable;

/**
 * A text answer: status (1 is an error), the error text and every value of the answer.
 */
public final class TextResponse {

	private final int status;
	private final String error;
	private final Hashtable params;

	TextResponse(int status, String error, Hashtable params) {
		this.status = status;
		this.error = error;
		this.params = params;
	}

	public final int getStatus() {
		return status;
	}

	public final String getError() {
		return error;
	}

	public final Hashtable getParams() {
		return params;
	}
}

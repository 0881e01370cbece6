package com.alrinor.iclub;

import java.util.Hashtable;

/**
 * A text answer: status (1 is an error), the error text and every value of the answer.
 */
public final class TextResponse {

	private final int status;
	private final String error;
	private final Hashtable params;

	TextResponse(int status1, String error1, Hashtable params1) {
		status = status1;
		error = error1;
		params = params1;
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

/*
 * Result record for one test: the test, a status code and any thrown error, mapped to a color and
 * a label for the result screens.
 */
package com.alrinor.iclub;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class TestOutcome {

	private Test test;
	// -1 while running, then 0 success, 1 failure, 2 error
	private int outcome = -1;
	private Throwable error;

	public TestOutcome(Test test) {
		this.test = test;
	}

	public final Test getTest() {
		return test;
	}

	public final void setOutcome(int outcome) {
		// Only the first setOutcome counts; e.g. 1 then 0 stays 1.
		if (this.outcome == -1) {
			this.outcome = outcome;
		}
	}

	public final void setError(Throwable error) {
		this.error = error;
	}

	public final ArgbColor getStatusColor() {
		switch (outcome) {
			case 0:
				return ArgbColor.GREEN;

			case 1:
				return ArgbColor.RED;

			case 2:
				return ArgbColor.ORANGE;

			default:
				// Running and any unknown code both show gray.
				return ArgbColor.GRAY;
		}
	}

	public final String getStatusText() {
		switch (outcome) {
			case 0:
				return "Success";

			case 1:
				return "Failure";

			case 2:
				return "Error";

			default:
				return "Running";
		}
	}

	public final String getErrorDetails() {
		String text = "";
		if (error != null) {
			StringWriter s = new StringWriter();
			error.printStackTrace(new PrintWriter(s));
			// Details are the message, a newline, then the full stack trace; with no error the
			// text is empty.
			text = error.getMessage() + "\n" + s.toString();
		}
		return text;
	}
}

/*
 * Test that always fails with its fixed message, so a setup problem shows up as a failure.
 */
package com.alrinor.iclub;

final class WarningTest extends TestCase {

	private String message;

	WarningTest(String name, String message) {
		super(name);
		this.message = message;
	}

	protected final void runTest() {
		fail(message);
	}
}

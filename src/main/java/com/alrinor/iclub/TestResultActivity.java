/*
 * Shows one test's outcome passed as EXTRA_TEST: its name, a status label colored by result, and
 * the error details. Without an outcome the screen holds only a "No information" label.
 */
package com.alrinor.iclub;

public class TestResultActivity extends BaseScreen {

	private TestOutcome outcome;

	@Override
	protected final void buildContent() {
		VerticalLayout screen;
		TextLabel details;
		TextLabel status;
		// The list screen omits EXTRA_TEST for rows that have no outcome.
		outcome = (TestOutcome) getCurrentParams().getObject("EXTRA_TEST");
		if (outcome != null) {
			setTitle(outcome.getTest().toString());
			screen = new VerticalLayout();
			screen.setDefaultSize(4, 4);
			screen.addChild(new TextLabel("Name: " + outcome.getTest().getName()));

			status = new TextLabel(outcome.getStatusText());
			status.setBackgroundColor(outcome.getStatusColor());
			screen.addChild(status);

			details = new TextLabel(outcome.getErrorDetails());
			details.setDefaultSize(4, 4);
			screen.addChild(details);
			initLayout(screen);
		} else {
			initLayout(new TextLabel("No information"));
		}
	}
}

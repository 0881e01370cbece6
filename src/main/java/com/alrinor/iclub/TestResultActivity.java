package com.alrinor.iclub;

/**
 * Detail screen for one TestOutcome passed under "EXTRA_TEST"; the list omits it for rows without
 * an outcome.
 */
public class TestResultActivity extends BaseScreen {

	private TestOutcome result;

	@Override
	protected final void buildContent() {
		VerticalLayout screen;
		TextLabel details;
		TextLabel status;
		result = (TestOutcome) getCurrentParams().getObject("EXTRA_TEST");
		if (result != null) {
			setTitle(result.getTest().toString());
			screen = new VerticalLayout();
			screen.setDefaultSize(4, 4);
			screen.addChild(new TextLabel("Name: " + result.getTest().getName()));

			status = new TextLabel(result.getStatusText());
			status.setBackgroundColor(result.getStatusColor());
			screen.addChild(status);

			details = new TextLabel(result.getErrorDetails());
			details.setDefaultSize(4, 4);
			screen.addChild(details);
			initLayout(screen);
		} else {
			initLayout(new TextLabel("No information"));
		}
	}
}

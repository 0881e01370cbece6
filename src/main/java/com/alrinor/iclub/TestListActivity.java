/*
 * Screen that runs a test suite and shows each started test as a row. buildContent reads the test
 * name from the screen parameters, has the subclass create the Test, and lays out a status line,
 * the list and a Restart button. runTests reports through addTest followed by recordSuccess,
 * recordFailure or recordError, which settle the last outcome and post status and list refreshes
 * to the UI thread. The running flag keeps a second run from starting; Restart clears it first.
 */
package com.alrinor.iclub;

import java.util.Vector;

/**
 * Runs a test and lists one outcome per started test; also acts as list source, row labels, row
 * click handler and Restart handler.
 */
public abstract class TestListActivity extends BaseScreen implements IndexedChildren, TextProvider, Closeable, IntCallback {

	/**
	 * Set when a run starts; only Restart clears it.
	 */
	private boolean running = false;
	protected Test test;
	TextLabel statusView;
	ListContainer listView = new ListContainer();
	/**
	 * One TestOutcome per started test, in start order; the record methods change its last
	 * element.
	 */
	Vector results = new Vector();
	int failureCount = 0;
	int errorCount = 0;

	@Override
	protected final void buildContent() {
		String fullname = getCurrentParams().getString("EXTRA_TEST");
		// The subclass builds the test from the name passed as EXTRA_TEST.
		test = createTest(fullname);
		setTitle(test.toString());

		VerticalLayout screen = new VerticalLayout();
		statusView = new TextLabel();
		statusView.setDefaultSize(4, 2);
		screen.setDefaultSize(4, 4);
		listView.setDefaultSize(4, 4);
		listView.setSource(this);
		listView.setLabelSource(this);
		listView.setItemClickListener(this);
		screen.addChild(statusView);
		screen.addChild(listView);
		ButtonControl restart = new ButtonControl("Restart");
		restart.setClickListener(this);
		screen.addChild(restart);
		initLayout(screen);

		initLayout(screen);
	}

	protected abstract Test createTest(String s);

	@Override
	public final int getChildCount() {
		return results.size();
	}

	@Override
	public final ViewElement getView(int index, ViewElement view) {
		ResultRowHolder row;
		TestOutcome outcome;
		// A null view means there is no row to reuse, so one is built and its holder stored as the
		// tag; a reused view gets its holder back from the tag.
		if (view == null) {
			row = new ResultRowHolder();
			HorizontalLayout rowView = new HorizontalLayout();
			view = rowView;
			rowView.setPaddingAll(10);
			rowView.setDefaultSize(4, 2);
			row.titleView = new TextLabel("");
			row.titleView.setDefaultSize(4, 4);
			row.statusView = new TextLabel("  ");
			row.statusView.setHalfSize();
			rowView.addChild(row.titleView);
			rowView.addChild(row.statusView);
			view.setTag(row);
		} else {
			row = (ResultRowHolder) view.getTag();
		}

		outcome = (TestOutcome) results.elementAt(index);
		// A null slot gets its index as the title, e.g. "3. ".
		if (outcome != null) {
			row.setTitle(outcome.getTest().getName());
			row.setStatusColor(outcome.getStatusColor());
		} else {
			row.setTitle(index + ". ");
		}

		return view;
	}

	/**
	 * A row's label is its title, so the section index finds tests by name.
	 */
	@Override
	public final String getText(int index) {
		TestOutcome outcome = (TestOutcome) results.elementAt(index);
		return (outcome != null) ? outcome.getTest().getName() : index + ". ";
	}

	@Override
	public final void close() {
		// Clearing running lets Restart begin a fresh run even while one is marked active.
		running = false;
		startTests();
	}

	@Override
	protected final void onHide() {
		// Hiding the screen also starts a run unless one is already marked running.
		startTests();
	}

	private void startTests() {
		if (!running) {
			running = true;
			results.removeAllElements();
			failureCount = 0;
			errorCount = 0;
			// The vector is replaced with one sized to the test case count, so rows from the
			// earlier run are gone.
			results = new Vector(test.countTestCases());
			statusView.setText("Starting... " + test.countTestCases() + " test(s)");
			runTests();
		}
	}

	protected abstract void runTests();

	@Override
	public final void accept(int index) {
		Object outcome = results.elementAt(index);
		ScreenParams params = new ScreenParams();
		// A row without an outcome opens the result screen without EXTRA_TEST, which then shows
		// "No information".
		if (outcome != null) {
			params.putObject("EXTRA_TEST", outcome);
		}
		navigator.startScreen(TestResultActivity.class, params);
	}

	protected final void addTest(Test testCase) {
		// Each new test appends an outcome still marked running, which the next record call
		// settles.
		results.addElement(new TestOutcome(testCase));
		scheduleRefresh();
	}

	protected final void recordSuccess() {
		((TestOutcome) results.lastElement()).setOutcome(0);
		scheduleRefresh();
	}

	protected final void recordFailure(Throwable thrown) {
		// Code 1 marks a failure; the counters feed the status line.
		failureCount++;
		TestOutcome outcome = (TestOutcome) results.lastElement();
		outcome.setOutcome(1);
		outcome.setError(thrown);
		scheduleRefresh();
	}

	protected final void recordError(Throwable thrown) {
		// Code 2 marks an error, counted apart from failures.
		errorCount++;
		TestOutcome outcome = (TestOutcome) results.lastElement();
		outcome.setOutcome(2);
		outcome.setError(thrown);
		scheduleRefresh();
	}

	/**
	 * Also posts the status line, so it counts each outcome as it is recorded.
	 */
	private void scheduleRefresh() {
		navigator.runOnUiThread(new StatusUpdateTask(this));
		// Posted after the status task, so both run on the UI thread in that order.
		navigator.runOnUiThread(new RefreshTask(this));
	}
}

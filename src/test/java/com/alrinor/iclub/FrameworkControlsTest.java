/*
 * Tests the framework's controls on ControlsScreen, a screen built just for them, and on the
 * registration screen that launch opens. ControlsScreen keeps its elements in static fields, which
 * buildContent fills each time the screen is built; tests open it with openControls and then reach
 * the views through those fields. idle advances main-looper time, touch sends motion events, and
 * findType searches the view tree. SampleCase, BaseCase and InheritingCase feed the in-app test
 * runner and TestSuite.
 */
package com.alrinor.iclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import com.evradex.app.ScreenActivity;
import com.evradex.ui.android.SlideHolder;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Vector;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The framework's controls, dialogs and lists as screens use them,
 * the in-app test runner, the screen properties a screen inherits from the application, and
 * element setters, derived fonts and the tablet check.
 */
public class FrameworkControlsTest extends ScreenTestBase {

	/** A screen with the framework controls that the app's own screens do not hold. */
	public static class ControlsScreen extends BaseScreen {
		/**
		 * Static, so a test can reach the elements of the screen built last after opening it.
		 */
		static ComboBoxControl comboBox;
		static ArrayList picked;
		static TimeWidget field;
		static TimeWidget picker;
		static IconButton iconButton;
		static int clicks;
		static SlideHolder slideHolder;
		static ScrollContainer strip;

		@Override
		protected void buildContent() {
			VerticalLayout layout = new VerticalLayout();
			comboBox = new ComboBoxControl();
			// Two items from string resources; choosing one passes its text to the selection
			// listener.
			comboBox.addItem(R.string.st_empty_option_off);
			comboBox.addItem(R.string.st_empty_option_on);
			picked = new ArrayList();
			comboBox.setSelectionListener(new StringCallback() {
				@Override
				public void accept(String value) {
					picked.add(value);
				}
			});
			layout.addChild(comboBox);
			// TimeWidget(0) shows a field that opens a picker dialog on click, TimeWidget(1) an
			// inline TimePicker, as the time test relies on.
			field = new TimeWidget(0);
			layout.addChild(field);
			picker = new TimeWidget(1);
			layout.addChild(picker);
			iconButton = new IconButton(R.drawable.ic_action_call);
			iconButton.setPressedIconRes(R.drawable.ic_action_call_click);
			clicks = 0;
			// Reset to zero with each build, so the click test counts from zero.
			iconButton.setClickListener(new Closeable() {
				@Override
				public void close() {
					clicks++;
				}
			});
			layout.addChild(iconButton);
			// The holder's first child is the menu and its second the content; the menu starts
			// GONE and open shows it.
			slideHolder = new SlideHolder(ViewElement.getAppContext());
			TextView menu = new TextView(ViewElement.getAppContext());
			menu.setText("Menu");
			menu.setVisibility(View.GONE);
			slideHolder.addView(menu);
			TextView content = new TextView(ViewElement.getAppContext());
			content.setText("Content");
			slideHolder.addView(content);
			// An anonymous ViewElement wraps the holder, since the layout takes elements rather
			// than views.
			ViewElement holderElement = new ViewElement() {
			};
			holderElement.view = slideHolder;
			layout.addChild(holderElement);
			strip = new ScrollContainer();
			strip.setContent(new HorizontalLayout());
			// Nine items of 120 px make a 1080 px row, wider than the strip, so it can scroll.
			for (int i = 0; i < 9; i++) {
				TextLabel item = new TextLabel("Item " + i);
				item.setWidth(120);
				item.setHeight(40);
				strip.addChild(item);
			}
			layout.addChild(strip);
			// Called after all children are added.
			initLayout(layout);
		}
	}

	/** A test case of the in-app runner: one passes, one fails. */
	public static class SampleCase extends TestCase {
		public SampleCase(String name) {
			super(name);
		}

		public void passes() {
		}

		/** Fails after a pause, so its outcome comes after the status line of its start. */
		public void fails() throws InterruptedException {
			Thread.sleep(400);
			fail("expected failure");
		}

		/** Runs the failure last. */
		public static com.alrinor.iclub.Test suite() {
			TestSuite suite = new TestSuite();
			Vector names = new Vector();
			suite.addTestMethod("passes", names, SampleCase.class);
			suite.addTestMethod("fails", names, SampleCase.class);
			return suite;
		}
	}

	/** A test case with one test, which fails; InheritingCase takes it and adds one. */
	public static class BaseCase extends TestCase {
		public BaseCase(String name) {
			super(name);
		}

		/**
		 * Fails, so a run of InheritingCase that includes it shows one failure.
		 */
		public void inherited() {
			fail("inherited test ran");
		}
	}

	public static class InheritingCase extends BaseCase {
		public InheritingCase(String name) {
			super(name);
		}

		/**
		 * Passes; with the inherited test InheritingCase has two.
		 */
		public void own() {
		}
	}

	private static ScreenActivity openControls() {
		ScreenNavigator.instance.startScreen(ControlsScreen.class);
		// startScreen starts the activity, and next returns the ScreenActivity it brought up.
		return next();
	}

	private static void idle() {
		// One second of main-looper time lets posted work and short animations finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/**
	 * Depth-first, returning the first match in child order, or null.
	 */
	private static View findType(View view, Class type) {
		if (type.isInstance(view)) {
			return view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				View found = findType(group.getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void pinFieldTakesDigitsOnlyAndMasksThemWhileTextFieldsShowText() {
		launch();
		EditText pin = (EditText) fieldAfter(R.string.st_empty_label_pin);
		// Non-digits are dropped, so "4x2" becomes "42", shown as two bullets.
		pin.setText("4x2");
		assertEquals("42", pin.getText().toString());
		assertEquals("\u2022\u2022", pin.getTransformationMethod().getTransformation(pin.getText(), pin).toString());
		EditText email = (EditText) fieldAfter(R.string.st_empty_label_email);
		// The email field shows its text as typed.
		email.setText("guest@hotel.example");
		assertEquals("guest@hotel.example", email.getTransformationMethod().getTransformation(email.getText(), email).toString());
	}

	@Test
	public void comboBoxListsItsResourcesAndReportsTheSelection() {
		openControls();
		Spinner spinner = (Spinner) ControlsScreen.comboBox.getView();
		String on = ResourceLoader.loadString(R.string.st_empty_option_on);
		assertEquals(2, spinner.getCount());
		assertEquals(on, spinner.getItemAtPosition(1));
		// Selecting by text; after idle the listener has fired exactly once.
		ControlsScreen.comboBox.selectItem(on);
		idle();
		assertEquals(1, ControlsScreen.picked.size());
		assertEquals(on, ControlsScreen.picked.get(0));
		assertEquals(on, ControlsScreen.comboBox.getSelectedText());
	}

	@Test
	public void timeFieldTakesThePickedTimeAndInlinePickerReportsChanges() {
		ScreenNavigator.instance.startScreen(ControlsScreen.class);
		// Built through a controller rather than next, so the test can recreate the activity
		// later.
		ActivityController controller = Robolectric.buildActivity(ScreenActivity.class,
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
		ScreenActivity activity = (ScreenActivity) controller.get();
		ControlsScreen.field.getView().performClick();
		idle();
		TimePickerFragment fragment = (TimePickerFragment) activity.getSupportFragmentManager().findFragmentByTag("timePicker");
		TimePickerDialog dialog = (TimePickerDialog) fragment.getDialog();
		// Setting 9:30 and confirming gives hour 9, minute 30 and a text starting "09:30".
		dialog.updateTime(9, 30);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals(9, ControlsScreen.field.getHour());
		assertEquals(30, ControlsScreen.field.getMinute());
		assertTrue(((TextView) ControlsScreen.field.getView()).getText().toString().startsWith("09:30"));

		TimePicker inline = (TimePicker) ControlsScreen.picker.getView();
		// The inline picker reports hour and minute at once, with no confirm step.
		inline.setHour(7);
		inline.setMinute(45);
		assertEquals(7, ControlsScreen.picker.getHour());
		assertEquals(45, ControlsScreen.picker.getMinute());

		// Rotated while the picker shows: the platform restores it on the new screen.
		ControlsScreen.field.getView().performClick();
		idle();
		// recreate rebuilds the activity as a rotation does; the fragment found by tag in the new
		// activity must still show its dialog.
		controller.recreate();
		idle();
		fragment = (TimePickerFragment) ((ScreenActivity) controller.get()).getSupportFragmentManager().findFragmentByTag("timePicker");
		assertTrue(fragment.getDialog().isShowing());
	}

	@Test
	public void registrationScrollsFromTheTop() {
		ScreenActivity activity = launch();
		// The registration screen's scroll view is the ScrollOwner in its tree.
		ScrollView scroll = (ScrollView) findType(activity.getWindow().getDecorView(), ScrollOwner.class);
		idle();
		// Starts at the top with room below; scrolling to 10000 stops at the bottom.
		assertEquals(0, scroll.getScrollY());
		assertTrue(scroll.canScrollVertically(1));
		scroll.scrollTo(0, 10000);
		assertTrue(scroll.getScrollY() > 0);
		assertFalse(scroll.canScrollVertically(1));
	}

	@Test
	public void horizontalScrollContainerScrollsSidewaysByDragAndByApplyScroll() {
		openControls();
		idle();
		ScrollOwner strip = (ScrollOwner) ControlsScreen.strip.getView();
		// 9 items of 120 px give 1080 px.
		assertEquals(1080, strip.getChildAt(0).getWidth());
		assertTrue(strip.canScrollHorizontally(1));
		// The drag moves x from 300 to 100 over 30 ms, 200 px to the left, so the content scrolls
		// 200 px.
		touch(strip, MotionEvent.ACTION_DOWN, 0, 300, 10);
		touch(strip, MotionEvent.ACTION_MOVE, 10, 200, 10);
		touch(strip, MotionEvent.ACTION_MOVE, 20, 100, 10);
		touch(strip, MotionEvent.ACTION_UP, 30, 100, 10);
		assertEquals(200, strip.getScrollX());
		strip.applyScroll(10000, 0);
		// applyScroll stops at the end: 1080 minus the strip's own width.
		assertEquals(1080 - strip.getWidth(), strip.getScrollX());
		assertFalse(strip.canScrollHorizontally(1));
	}

	@Test
	public void screenStartsWithTheApplicationsScreenPropertiesAndElseTheThemes() {
		ScreenActivity plain = openControls();
		// With no title or colours set on the application, the screen shows the default title and
		// a background from the theme.
		assertEquals("iClub", plain.getSupportActionBar().getTitle());
		assertNotNull(plain.getWindow().getDecorView().getBackground());

		// Values set on the application reach the next screen; fromRgb gives full alpha, so
		// 0x1B5E20 is read as 0xFF1B5E20.
		BaseApplication.getInstance().setTitle("Grand Hotel Seven");
		BaseApplication.getInstance().getProperties().setTitleBackgroundColor(ArgbColor.fromRgb(0x1B5E20));
		BaseApplication.getInstance().getProperties().setBackgroundColor(ArgbColor.fromRgb(0xFFF3E0));
		ScreenActivity activity = openControls();
		assertEquals("Grand Hotel Seven", activity.getSupportActionBar().getTitle());
		// The bar's background is read from the action bar container's field mBackground.
		View bar = activity.findViewById(android.support.v7.appcompat.R.id.action_bar_container);
		assertEquals(0xFF1B5E20, ((ColorDrawable) ReflectionHelpers.getField(bar, "mBackground")).getColor());
		assertEquals(0xFFFFF3E0, ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());
	}

	@Test
	public void iconButtonShowsItsPressedIconAndReportsTheClick() {
		openControls();
		ImageButton button = (ImageButton) ControlsScreen.iconButton.getView();
		BitmapDrawable icon = ResourceLoader.loadDrawable(R.drawable.ic_action_call).drawable;
		BitmapDrawable pressedIcon = ResourceLoader.loadDrawable(R.drawable.ic_action_call_click).drawable;
		// Bitmaps are compared, since each load may give a new drawable object.
		assertTrue(((BitmapDrawable) button.getDrawable().getCurrent()).getBitmap().sameAs(icon.getBitmap()));
		// The pressed state switches the current drawable to the pressed icon.
		button.setPressed(true);
		assertTrue(((BitmapDrawable) button.getDrawable().getCurrent()).getBitmap().sameAs(pressedIcon.getBitmap()));
		button.performClick();
		assertEquals(1, ControlsScreen.clicks);
	}

	@Test
	public void elementShowsItsBackgroundResourceAndWeightSetterKeepsItsGravity() {
		launch();
		VerticalLayout layout = new VerticalLayout();
		TextLabel label = new TextLabel("Label");
		// Added to a layout first, so the label has LinearLayout params whose gravity can be
		// checked.
		layout.addChild(label);
		label.setBackgroundResource(R.drawable.app_background);
		BitmapDrawable background = ResourceLoader.loadDrawable(R.drawable.app_background).drawable;
		assertTrue(label.getView().getBackground() instanceof BitmapDrawable);
		assertTrue(((BitmapDrawable) label.getView().getBackground()).getBitmap().sameAs(background.getBitmap()));
		int gravity = ((LinearLayout.LayoutParams) label.getView().getLayoutParams()).gravity;
		// setWeightOne must keep the gravity the layout gave.
		label.setWeightOne();
		assertEquals(gravity, ((LinearLayout.LayoutParams) label.getView().getLayoutParams()).gravity);
	}

	@Test
	public void derivedFontKeepsTheStyleOfItsSource() {
		launch();
		// The default style derived at size 20 stays NORMAL, and an italic one derived the same
		// way stays ITALIC.
		assertEquals(Typeface.NORMAL, FontStyle.derive(FontStyle.DEFAULT_STYLE, 20).typeface.getStyle());
		FontStyle italic = FontStyle.create(Typeface.create(Typeface.DEFAULT, Typeface.ITALIC), 16);
		assertEquals(Typeface.ITALIC, FontStyle.derive(italic, 20).typeface.getStyle());
	}

	/** A 6 inch phone: TabletDetector decides when its class loads, so a fresh copy is loaded. */
	@Test
	@Config(qualifiers = "w411dp-h891dp")
	public void tallPhoneIsNoTablet() throws Exception {
		final String name = TabletDetector.class.getName();
		// Defines TabletDetector anew from its class bytes and hands every other class to the
		// parent, so its static isTablet is worked out under this test's w411dp-h891dp qualifiers.
		ClassLoader fresh = new ClassLoader(getClass().getClassLoader()) {
			@Override
			protected Class<?> loadClass(String className, boolean resolve) throws ClassNotFoundException {
				if (!className.equals(name)) {
					return super.loadClass(className, resolve);
				}
				try {
					byte[] bytes = StreamUtils.readAll(getParent().getResourceAsStream(name.replace('.', '/') + ".class"));
					return defineClass(name, bytes, 0, bytes.length);
				} catch (IOException e) {
					throw new ClassNotFoundException(name, e);
				}
			}
		};
		// Loaded with initialize true, so its static initializer runs before isTablet is read.
		assertFalse(Class.forName(name, true, fresh).getField("isTablet").getBoolean(null));
	}

	@Test
	public void slideHolderOpensAndClosesItsMenu() {
		openControls();
		SlideHolder holder = ControlsScreen.slideHolder;
		View menu = SlideHolder.getMenu(holder);
		View content = holder.getChildAt(1);
		// open and close animate; idle lets each animation finish.
		holder.open();
		idle();
		assertEquals(View.VISIBLE, menu.getVisibility());
		assertTrue(menu.getMeasuredWidth() > 0);
		// Open: the content is shifted by the menu's measured width.
		assertEquals(menu.getMeasuredWidth(), (int) content.getTranslationX());
		holder.close();
		idle();
		// Closed: the menu is GONE again and the shift is 0.
		assertEquals(View.GONE, menu.getVisibility());
		assertEquals(0, (int) content.getTranslationX());
	}

	@Test
	public void requestDialogsShowTheWaitMessageAndThePercentage() {
		launch();
		String wait = ResourceLoader.loadString(R.string.wait_message);
		SpinnerDialog spinner = new SpinnerDialog();
		// Not cancelable, so a back press leaves it showing.
		spinner.setNotCancelable();
		spinner.setWaitMessage();
		ScreenNavigator.instance.showDialog(spinner);
		ProgressDialog spinning = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(spinning.isIndeterminate());
		assertNotNull(find(spinning.getWindow().getDecorView(), wait));
		spinning.onBackPressed();
		assertTrue(spinning.isShowing());

		ProgressPercentDialog percent = new ProgressPercentDialog();
		percent.setWaitMessage();
		// Showing a second dialog through the navigator dismisses the first.
		ScreenNavigator.instance.showDialog(percent);
		assertFalse(spinning.isShowing());
		ProgressDialog bar = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertNotNull(find(bar.getWindow().getDecorView(), wait));
		// The new progress reaches the bar only after the looper runs.
		percent.setProgress(40);
		idle();
		assertEquals(40, bar.getProgress());
	}

	@Test
	public void backdropDialogShowsItsBodyOverTheBackdropUntilCancelled() {
		launch();
		BackdropDialog dialog = new BackdropDialog();
		dialog.setContent(new TextLabel("Body"));
		ScreenNavigator.instance.showDialog(dialog);
		View decor = dialog.dialog.getWindow().getDecorView();
		// 0xA0000000 is black at alpha 0xA0.
		assertEquals(0xA0000000, ((ColorDrawable) decor.getBackground()).getColor());
		ViewGroup body = (ViewGroup) find(decor, "Body").getParent();
		assertEquals(1, body.getChildCount());
		// Shown again before the closed dialog's late dismiss callback arrives.
		ScreenNavigator.instance.showDialog(null);
		// Null closes the dialog; showing it again at once must not be undone by the first
		// dismiss's late callback.
		ScreenNavigator.instance.showDialog(dialog);
		idle();
		assertTrue(dialog.isShowing());
		// Back cancels the dialog, and the navigator then holds no dialog.
		dialog.dialog.onBackPressed();
		idle();
		assertNull(ScreenNavigator.instance.dialog);
	}

	@Test
	public void testRunnerListsEachOutcomeAndOpensTheFailure() throws Exception {
		ListView list = runSampleCase();
		// The final status line: two tests run, one failure.
		waitForText("Finished 2 / 2 [1 failure(s), 0error(s)]");
		int position = list.getPositionForView(find(list, "fails"));
		// Clicking the "fails" row opens its result screen.
		list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);

		ScreenActivity detail = next();
		assertTrue(detail.screen instanceof TestResultActivity);
		View decor = detail.getWindow().getDecorView();
		assertNotNull(find(decor, "Name: fails"));
		assertNotNull(find(decor, "Failure"));
	}

	@Test
	public void runnerSectionIndexJumpsToTheFirstTestOfALetter() throws Exception {
		ListView list = runSampleCase();
		int fails = list.getPositionForView(find(list, "fails"));
		int passes = list.getPositionForView(find(list, "passes"));
		// 15 px inside the right edge, over the section index strip.
		int x = list.getWidth() - 15;
		// A fling shows the strip; it holds "#" and A to Z between two 10 px margins.
		touch(list, MotionEvent.ACTION_DOWN, 0, x, list.getHeight() - 20);
		// The fling from near the bottom to near the top brings the strip up.
		touch(list, MotionEvent.ACTION_MOVE, 10, x, list.getHeight() / 2);
		touch(list, MotionEvent.ACTION_UP, 20, x, 20);
		idle();
		// The strip's width is added to the list's own right padding once, however often it is set.
		int padding = list.getPaddingRight();
		// Setting the same right padding again must not add the strip's width a second time.
		list.setPadding(list.getPaddingLeft(), list.getPaddingTop(), padding, list.getPaddingBottom());
		assertEquals(padding, list.getPaddingRight());
		assertEquals(ViewGroup.FOCUS_BLOCK_DESCENDANTS, list.getDescendantFocusability());
		// 27 slots ("#" and A to Z) share the height left after the two margins; slot 6.5 is the
		// middle of F, where "fails" is first, and 16.5 the middle of P, for "passes".
		float slot = (list.getHeight() - 40) / 27f;
		touch(list, MotionEvent.ACTION_DOWN, 30, x, 20 + slot * 6.5f);
		idle();
		assertEquals(fails, list.getSelectedItemPosition());
		touch(list, MotionEvent.ACTION_MOVE, 40, x, 20 + slot * 16.5f);
		idle();
		assertEquals(passes, list.getSelectedItemPosition());
	}

	@Test
	public void newListRowTakesAnElementThatAnotherRowStillHolds() {
		launch();
		final TextLabel label = new TextLabel("Row");
		ListContainer list = new ListContainer();
		list.setSource(new IndexedChildren() {
			@Override
			public ViewElement getView(int position, ViewElement view) {
				return label;
			}

			@Override
			public int getChildCount() {
				return 1;
			}
		});
		// Two rows for the one element: the label moves into the second row and the first is left
		// empty.
		View first = list.adapter.getView(0, null, (ViewGroup) list.getView());
		View second = list.adapter.getView(0, null, (ViewGroup) list.getView());
		assertTrue(first != second);
		assertEquals(second, label.getView().getParent());
		assertEquals(0, ((ViewGroup) first).getChildCount());
	}

	/** A suite built from a class takes the tests it inherits, and not TestCase's own methods. */
	@Test
	public void suiteOfAClassHoldsItsInheritedTests() {
		// Built from the class: its own test and the inherited one make two cases, and only the
		// inherited one fails.
		TestSuite suite = new TestSuite(InheritingCase.class);
		TestResult result = new TestResult();
		suite.run(result);
		assertEquals(2, suite.countTestCases());
		assertEquals(1, result.failures.size());
		assertEquals(0, result.errors.size());
	}

	/** Runs SampleCase in the in-app runner; gives its list once both tests are listed. */
	private static ListView runSampleCase() throws Exception {
		// Starting a TestCase class as a screen opens it in ConsoleTestRunner.
		ScreenNavigator.instance.startScreen(SampleCase.class);
		ScreenActivity runner = next();
		assertTrue(runner.screen instanceof ConsoleTestRunner);
		waitForText("passes");
		waitForText("fails");
		return (ListView) findType(runner.getWindow().getDecorView(), ListView.class);
	}

	private static void touch(View view, int action, long time, float x, float y) {
		// The down time is now, and the event time is offset by time ms so the events of one
		// gesture are ordered.
		long down = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(down, down + time, action, x, y, 0));
	}
}

/*
 * Creates the BaseScreen named in the launching intent, wires it to the shared ScreenNavigator,
 * and passes its lifecycle, menu and back key on to the screen. Screen code sets look-and-feel
 * values through the setters at the end, which only store them in an InheritedScreenProperties;
 * the update methods are what touch the window and the action bar, and showProperties replays
 * every non-null value once during onCreate. Each instance sits on the navigator's screenStack
 * while alive, which lets a later activity replace it by index.
 */
package com.evradex.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import com.alrinor.iclub.ActionBarHelper;
import com.alrinor.iclub.AppComponent;
import com.alrinor.iclub.ArgbColor;
import com.alrinor.iclub.BackgroundWrapper;
import com.alrinor.iclub.BaseApplication;
import com.alrinor.iclub.BaseScreen;
import com.alrinor.iclub.BitmapInfo;
import com.alrinor.iclub.Environment;
import com.alrinor.iclub.FontStyle;
import com.alrinor.iclub.InheritedScreenProperties;
import com.alrinor.iclub.MenuManager;
import com.alrinor.iclub.ScreenHost;
import com.alrinor.iclub.ScreenNavigator;
import com.alrinor.iclub.ViewElement;

/**
 * The Activity that hosts one BaseScreen: the one named by the "screenName" extra, or else the
 * application's first screen. It is the launcher activity.
 */
public class ScreenActivity extends AppCompatActivity implements ScreenHost {

	/**
	 * The hosted screen.
	 */
	public BaseScreen screen;

	/**
	 * Whether the screens have an action bar (the application's actionBarEnabled).
	 */
	public boolean actionBarEnabled;

	/**
	 * The one shared navigator, copied from ScreenNavigator.instance in onCreate; its screenStack
	 * holds every live ScreenActivity.
	 */
	private ScreenNavigator navigator;
	private InheritedScreenProperties properties;
	private ActionBarHelper actionBar;
	/**
	 * Rebuilt on each onCreateOptionsMenu; onOptionsItemSelected uses it to map a MenuItem back to
	 * the screen's entry.
	 */
	private MenuManager manager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		BaseApplication application = BaseApplication.getInstance();
		this.navigator = ScreenNavigator.instance;
		// The theme that ScreenNavigator.applyTheme chose.
		getTheme().setTo(this.navigator.getContext().getTheme());
		// Called after the theme copy so the window that super.onCreate builds already uses that
		// theme.
		super.onCreate(savedInstanceState);
		this.actionBarEnabled = application.actionBarEnabled;
		// Created before showProperties and the setters below, which all go through it.
		this.properties = new InheritedScreenProperties(application, this);
		this.actionBar = ActionBarHelper.createInstance(this);

		Intent intent = getIntent();
		// replaceScreen: the screen at "screen.index" gives its place to this one.
		if (intent.getBooleanExtra("replace", false)) {
			// -1 when the extra is missing, which the bounds check rejects; with three activities
			// on the stack, index 2 finishes the top one and index 3 finishes none.
			int index = intent.getIntExtra("screen.index", -1);
			if (index >= 0 && index < this.navigator.screenStack.size()) {
				((Activity) this.navigator.screenStack.get(index)).finish();
			}
		}
		try {
			String screenName = intent.getStringExtra("screenName");
			// No screenName extra means the application's first screen; otherwise the name must be
			// a fully qualified class name that Class.forName can load.
			Class screenClass = screenName == null ? application.getFirstScreen() : Class.forName(screenName);
			// newInstance needs an accessible no-argument constructor; any failure in either step,
			// including a class that is not a BaseScreen, ends in the RuntimeException below and
			// aborts the activity's creation.
			this.screen = (BaseScreen) screenClass.newInstance();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		// Host and navigator are wired before rebuild, so the screen's build code can already
		// reach both.
		this.screen.setHost(this);
		this.screen.navigator = this.navigator;
		// -1 is passed when the intent carries no params.id extra.
		this.screen.initialParams = this.navigator.popParams(intent.getIntExtra("params.id", -1));
		// Pushed before rebuild and removed only in onDestroy; the position here is the index that
		// a later replace intent refers to.
		this.navigator.screenStack.push(this);
		this.actionBar.onCreate(savedInstanceState);
		// Applies the stored values before the screen builds its content.
		showProperties();
		this.screen.rebuild();
	}

	/**
	 * Sends the effective screen properties to the update methods, as their setters do; a value
	 * that nobody set leaves the theme's own.
	 */
	private void showProperties() {
		Environment values = this.properties;
		if (values.getTitle() != null) {
			updateTitle(values.getTitle());
		}
		if (values.getTitleBackground() != null) {
			updateTitleBackground(values.getTitleBackground());
		}
		if (values.getBackground() != null) {
			updateBackground(values.getBackground());
		}
		if (values.isTitleBarVisible() != null) {
			updateTitleBarVisible(values.isTitleBarVisible());
		}
		if (values.isFullscreenMode() != null) {
			updateFullscreenMode(values.isFullscreenMode());
		}
		if (values.getOrientation() != null) {
			updateOrientation(values.getOrientation());
		}
		if (values.getTitleView() != null) {
			updateTitleView(values.getTitleView());
		}
		if (values.getTitleColor() != null) {
			updateTitleColor(values.getTitleColor());
		}
		// Passed without a null check because updateTitleFont itself ignores null.
		updateTitleFont(values.getTitleFont());
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		this.actionBar.onPostCreate(savedInstanceState);
	}

	/**
	 * The screens start their work in onHide (TestListActivity runs its tests) and stop it in
	 * onShow (HomeActivity stops the playback and the NFC link).
	 */
	@Override
	protected void onResume() {
		super.onResume();
		this.actionBar.onResume();
		this.screen.safeHide();
	}

	@Override
	protected void onPause() {
		// Runs before super.onPause, while the activity is still resumed.
		this.screen.safeShow();
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// onRestart comes only after the activity was stopped, so a screen is refreshed when
		// returned to, not on its first start.
		this.screen.safeRefresh();
	}

	@Override
	protected void onDestroy() {
		// Removed before super.onDestroy, keeping screenStack indices to live activities.
		this.navigator.screenStack.remove(this);
		this.actionBar.doDestroy();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// A fresh manager each time Android asks for the menu; the screen fills it before the
		// action bar helper decides what to return.
		this.manager = new MenuManager(this, menu);
		this.manager.setActionBar(this.actionBar);
		this.screen.dispatchCreateMenu(this.manager);
		return this.actionBar.onCreateOptionsMenu(menu, this.manager);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The action bar's home item goes to the helper; every other item goes to the screen, and
		// true is returned either way.
		if (item.getItemId() == this.actionBar.getItemHomeId()) {
			this.actionBar.onHomeOptionItemSelected(item);
		} else {
			this.screen.dispatchMenuEntrySelected(this.manager.findItem(item));
		}
		return true;
	}

	@Override
	public void onBackPressed() {
		backPressed();
	}

	/**
	 * Leaves the screen, as the back key does.
	 */
	public void backPressed() {
		// Calls AppCompatActivity's back handling directly, so the default back action runs even
		// when a subclass overrides onBackPressed.
		super.onBackPressed();
	}

	// ######################################
	// ScreenHost
	// ######################################

	@Override
	public ScreenActivity getScreenActivity() {
		return this;
	}

	@Override
	public AppComponent getParentOrRootComponent() {
		return BaseApplication.getInstance();
	}

	@Override
	public Environment getProperties() {
		return this.properties;
	}

	@Override
	public void updateBackground(BackgroundWrapper background) {
		// A null wrapper clears the window background.
		getWindow().setBackgroundDrawable(background != null ? background.drawable : null);
	}

	@Override
	public void updateFullscreenMode(Boolean fullscreenMode) {
		// null counts as false and clears the flag.
		if (Boolean.TRUE.equals(fullscreenMode)) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

	/**
	 * Configuration.ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE fix the orientation; other
	 * values let it follow the device.
	 */
	@Override
	public void updateOrientation(Integer orientation) {
		// Also the result for a null orientation.
		int requested = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
		if (orientation != null && orientation.intValue() == Configuration.ORIENTATION_PORTRAIT) {
			requested = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
		} else if (orientation != null && orientation.intValue() == Configuration.ORIENTATION_LANDSCAPE) {
			requested = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
		}
		setRequestedOrientation(requested);
	}

	@Override
	public void updateTitle(String title) {
		// The window's title, which the action bar shows.
		super.setTitle(title);
	}

	@Override
	public void updateTitleBackground(BackgroundWrapper background) {
		// The title-bar update methods do nothing when the application has no action bar, except
		// updateTitleView, which always goes to the helper.
		if (this.actionBarEnabled) {
			this.actionBar.setBackgroundDrawable(background != null ? background.drawable : null);
		}
	}

	@Override
	public void updateTitleBarVisible(Boolean titleBarVisible) {
		if (this.actionBarEnabled) {
			// Only an explicit FALSE hides the bar; null or TRUE shows it.
			if (Boolean.FALSE.equals(titleBarVisible)) {
				this.actionBar.hide();
			} else {
				this.actionBar.show();
			}
		}
	}

	@Override
	public void updateTitleColor(ArgbColor titleColor) {
		if (this.actionBarEnabled) {
			// A null colour is passed on as 0.
			this.actionBar.setTitleColor(titleColor != null ? titleColor.toArgb() : 0);
		}
	}

	@Override
	public void updateTitleFont(FontStyle titleFont) {
		if (this.actionBarEnabled && titleFont != null) {
			this.actionBar.setTitleTypeface(titleFont.typeface);
			this.actionBar.setTitleTextSize(titleFont.getSize());
		}
	}

	@Override
	public void updateTitleView(ViewElement view) {
		this.actionBar.setTitleView(view != null ? view.getView() : null);
	}

	// ######################################
	// ToolbarStyler: the screen's own values
	// ######################################

	@Override
	public void setTitle(String title) {
		// Like every setter below, only stores the value in properties; the window is changed
		// through the update methods.
		this.properties.setTitle(title);
	}

	@Override
	public void setTitleColor(ArgbColor color) {
		this.properties.setTitleColor(color);
	}

	@Override
	public void setFullscreenMode(boolean fullscreenMode) {
		// Primitive here, Boolean in updateFullscreenMode, where null stands for a value never
		// set.
		this.properties.setFullscreenMode(fullscreenMode);
	}

	@Override
	public void setTitleView(ViewElement view) {
		this.properties.setTitleView(view);
	}

	@Override
	public void setTitleFont(FontStyle font) {
		this.properties.setTitleFont(font);
	}

	@Override
	public void setBackButtonText(String text) {
		this.properties.setBackButtonText(text);
	}

	@Override
	public void setTitleBackgroundColor(ArgbColor color) {
		this.properties.setTitleBackgroundColor(color);
	}

	@Override
	public void setTitleBackgroundImage(int resource) {
		this.properties.setTitleBackgroundImage(resource);
	}

	@Override
	public void setTitleBackgroundImage(BitmapInfo info) {
		this.properties.setTitleBackgroundImage(info);
	}

	@Override
	public void setBackgroundColor(ArgbColor color) {
		this.properties.setBackgroundColor(color);
	}

	@Override
	public void setBackgroundImage(int resource) {
		this.properties.setBackgroundImage(resource);
	}

	@Override
	public void setBackgroundImage(BitmapInfo info) {
		this.properties.setBackgroundImage(info);
	}

	@Override
	public void setTitleBarVisible(boolean titleBarVisible) {
		this.properties.setTitleBarVisible(titleBarVisible);
	}

	@Override
	public void setTitleBarTranslucent(boolean translucent) {
		this.properties.setTitleBarTranslucent(translucent);
	}

	@Override
	public void setTitleBarStyle(int style) {
		this.properties.setTitleBarStyle(style);
	}

	@Override
	public void setBackground(BackgroundWrapper background) {
		this.properties.setBackground(background);
	}

	@Override
	public void setTitleBackground(BackgroundWrapper background) {
		this.properties.setTitleBackground(background);
	}

	@Override
	public void setSupportedOrientation(int orientation) {
		this.properties.setSupportedOrientation(orientation);
	}

}

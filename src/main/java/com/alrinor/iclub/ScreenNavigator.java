/*
 * Singleton entry point, reached through instance, that launches screens and activities and keeps
 * the stack of live activities, whose top gives the current activity and context. It owns the
 * single dialog on show and moves work onto the UI thread. Screen classes open in ScreenActivity,
 * with their params parked in paramsMap under a numeric key carried by the intent; popParams hands
 * them out once. attach must run before any launch, since it sets baseContext and the themed
 * context used while the stack is empty.
 */
package com.alrinor.iclub;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ContextThemeWrapper;

import com.evradex.app.ScreenActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;

/**
 * Point d'entre pour la gestion de l'affichage des Screen: - Navigation vers un
 * nouvel ecran - Affichage des dialogues - Slection du theme de l'application
 * (Dark/Light) - Gestion de la transition entre les Thread d'IHM et les autres
 */
public final class ScreenNavigator {

	/**
	 * Point d'entree statique
	 */
	public static ScreenNavigator instance;

	/** Indentifiant de style du theme de l'application */
	public static final int themeAppTheme = ResourceReader.getResourceId("style", "AppTheme");

	/** Indentifiant de style du theme Light de l'application */
	public static final int themeLight = ResourceReader.getResourceId("style", "AppThemeLight");

	/** Indentifiant de style du theme Light avec ActionBar sombre de l'application */
	public static final int themeLightDarkActionBar = ResourceReader.getResourceId("style", "AppThemeLightWithDarkActionBar");

	/** Identifiant de style du theme sans ActionBar */
	public static final int themeNoActionBar = ResourceReader.getResourceId("style", "AppThemeNoActionBar");

	/** Identifiant de style du theme Light sans ActionBar */
	public static final int themeLightNoActionBar = ResourceReader.getResourceId("style", "AppThemeLightNoActionBar");

	/**
	 * Application set by attach and read by applyTheme.
	 */
	public BaseApplication baseContext;
	/**
	 * Dialog currently on show, or null; showDialog replaces it and dismissDialog clears it.
	 */
	BaseDialog dialog;

	/** Pile d'affichage */
	public Stack screenStack;

	/**
	 * Themed wrapper built by applyTheme; used as the context only while screenStack is empty.
	 */
	private Context context;

	private static ThreadPool executor;

	/**
	 * Set true just before each startActivity in launchScreen and replaceScreen; read through
	 * isLaunching.
	 */
	private static boolean launching;

	/**
	 * Checked by RemoveParamsRunnable and emptied by finishAll.
	 */
	ArrayList mapping;
	private HashMap paramsMap;
	/**
	 * Grows by one for each launch that has params and is never reset, so no key is reused, even
	 * after finishAll clears the map.
	 */
	private int nextParamsKey;

	static {
		ScreenNavigator.executor = new ThreadPool();
		ScreenNavigator.launching = false;
	}

	ScreenNavigator() {
		this.screenStack = new Stack();
		this.mapping = new ArrayList();
		this.paramsMap = new HashMap();
		this.nextParamsKey = 0;
	}

	public static int getStyleId(String theme) {
		// Stays -1 when the lookup throws, because the exception is swallowed.
		int style = -1;
		try {
			style = ResourceReader.getResourceId("style", theme);
		} catch (Exception ex) {
		}
		return style;
	}

	public static synchronized void setLaunching(boolean b) {
		ScreenNavigator.launching = b;
	}

	private void launchScreen(Class clazz, ScreenParams params) {
		// A null class does nothing; createIntent may still throw IllegalArgumentException for a
		// class of the wrong type.
		if (clazz != null) {
			Intent intent = this.createIntent(clazz, params);
			if (intent != null) {
				setLaunching(true);
				this.getContext().startActivity(intent);
			}
		}
	}

	private Intent createIntent(Class clazz, ScreenParams params) {
		Intent intent = null;
		// Test classes are run through ConsoleTestRunner, with the test class name under
		// EXTRA_TEST; params is created when absent so it can carry that name.
		if (Test.class.isAssignableFrom(clazz)) {
			if (params == null) {
				params = new ScreenParams();
			}

			params.putString("EXTRA_TEST", clazz.getName());
			clazz = com.alrinor.iclub.ConsoleTestRunner.class;
		}

		if (BaseScreen.class.isAssignableFrom(clazz)) {

			// Every screen class shares ScreenActivity; the class to show is named by the
			// screenName extra.
			intent = new Intent(this.context, ScreenActivity.class);
			if (params != null) {
				// Example: the first launch with params uses key 0, stores them under "key.0" and
				// puts 0 in "params.id"; the next launch uses 1.
				int key = this.nextParamsKey;
				this.nextParamsKey = key + 1;
				this.paramsMap.put("key." + key, params);
				intent.putExtra("params.id", key);
			}
			intent.putExtra("screenName", clazz.getName());
		} else if (Activity.class.isAssignableFrom(clazz)) {
			intent = new Intent(this.getContext(), clazz);
			if (params != null) {
				// Plain activities get the params as intent extras, and only basic value types are
				// copied.
				params.putAllExtras(intent);
			}
		} else {
			throw new IllegalArgumentException("Bad type of class parameter '" + clazz + "' should extends Screen in its hierarchy");
		}

		// Aucun ecran affiche : l'activity est lancee dans une nouvelle tache
		if (this.screenStack.isEmpty()) {
			// With no activity on the stack, the launch is made from a non-Activity context, which
			// Android only allows with FLAG_ACTIVITY_NEW_TASK.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		return intent;
	}

	public static void checkUiThread() {
		if (!isOnUiThread()) {
			throw new ViewException("Trying to modify the visual tree from outside the UI-Thread. Try to use the Controller.runOnUiThread(Runnable) method");
		}
	}

	public static boolean isDebugMode() {
		return false;
	}

	public static boolean isLaunching() {
		return ScreenNavigator.launching;
	}

	private static boolean isOnUiThread() {
		// The UI thread is the thread of the main Looper.
		return Looper.getMainLooper().getThread() == Thread.currentThread();
	}

	public final BaseScreen getCurrentScreen() {
		ScreenActivity activity = null;
		try {
			// A top activity that is not a ScreenActivity yields null rather than an exception.
			activity = (ScreenActivity) this.getCurrentActivity();
		} catch (ClassCastException ex) {
			// Ce n'est pas une ScreenActivity
			// Peut etre une Activity arbitraire
		}
		return activity != null ? activity.screen : null;
	}

	/**
	 * One-shot: the params are removed when read, so a second call with the same id returns null.
	 */
	public final ScreenParams popParams(int startId) {
		String key = "key." + startId;
		ScreenParams params = null;
		if (this.paramsMap.containsKey(key)) {
			params = (ScreenParams) this.paramsMap.get(key);
			this.paramsMap.remove(key);
		}
		return params;
	}

	public final void showDialog(BaseDialog dialog) {
		checkUiThread();

		Activity currentActivity = getCurrentActivity();

		if (currentActivity == null) {
			// With nothing on the stack the dialog is dropped and only a console line is printed.
			System.out.println("A dialog can't be displayed if no screen is visible");
		} else {

			if (!currentActivity.isFinishing()) {
				// Showing the dialog already on show does nothing; a different one first dismisses
				// the old one, and null only dismisses.
				if (dialog != this.dialog) {
					dismissDialog();
					this.dialog = dialog;
					if (dialog != null) {
						dialog.show(this);
					}
				}
			}
		}

	}

	final void attach(BaseApplication context) {
		this.baseContext = context;
		this.applyTheme();

		// The reader is reset before it is verified.
		ResourceReader.reset();
		ResourceReader.verify();

	}

	public final void scheduleParamsRemoval(ScreenParams params, int startId) {
		// Removal is deferred to the UI thread and only happens if the id still maps to these same
		// params.
		this.runOnUiThread(new RemoveParamsRunnable(this, startId, params));
	}

	public final void startScreen(Class screenClass) {
		this.launchScreen(screenClass, null);
	}

	public final void startScreen(Class screenClass, ScreenParams params) {
		this.launchScreen(screenClass, params);
	}

	public final void runOnUiThread(Runnable runnable) {
		// Runs at once on the UI thread; otherwise it is posted to the top activity, and it is
		// silently dropped when there is none or that activity is finishing.
		if (isOnUiThread()) {
			runnable.run();
		} else {
			Activity currentActivity = this.getCurrentActivity();
			if (currentActivity != null && !currentActivity.isFinishing()) {
				currentActivity.runOnUiThread(runnable);
			}
		}
	}

	public final void reportError(Throwable throwable) {
		this.runOnUiThread(new ErrorDialogRunnable(this, throwable));
	}

	public final boolean isOnlyActivity(Activity activity) {
		// True only with no dialog and exactly one stacked activity that is the given one.
		return (dialog == null) && !this.screenStack.isEmpty() && (this.screenStack.size() == 1) && (activity == this.screenStack.firstElement());
	}

	public final void finishCurrent() {
		if ((!this.screenStack.isEmpty()) && (this.screenStack.size() > 0)) {
			Activity activity = (Activity) this.screenStack.peek();
			// Only the top activity is finished.
			activity.finish();
		}
	}

	public final void replaceScreen(Class cls) {
		if (cls != null) {
			Intent intent = this.createIntent(cls, null);
			intent.putExtra("replace", true);
			// Carries the index of the current top: with 3 stacked activities it is 2, and with an
			// empty stack it is -1.
			intent.putExtra("screen.index", this.screenStack.size() - 1);

			setLaunching(true);
			this.getContext().startActivity(intent);
		}
	}

	public final Activity getCurrentActivity() {
		return !this.screenStack.empty() ? (Activity) this.screenStack.peek() : null;
	}

	public final void dismissDialog() {
		checkUiThread();
		if ((dialog != null) && dialog.isShowing()) {
			dialog.dismiss();
		}
		dialog = null;
	}

	public final Context getContext() {
		// The top activity, so dialogs and launches use the visible screen; the themed context
		// otherwise.
		return this.screenStack.isEmpty() ? this.context : (Context) this.screenStack.peek();
	}

	public final void finishAll() {
		this.dismissDialog();

		Stack stack = this.screenStack;
		// Swapped out before the old activities finish, so getCurrentActivity already returns null
		// while they are being finished.
		this.screenStack = new Stack();
		this.paramsMap.clear();
		this.mapping.clear();
		Iterator iterator = stack.iterator();
		while (iterator.hasNext()) {
			Activity activity = (Activity) iterator.next();
			activity.finish();
		}
	}

	/**
	 * With no explicit theme: actionBarEnabled and themeVersion 1 gives Light, or Light with a
	 * dark ActionBar when actionBarStyle is 2. actionBarEnabled with another version gives
	 * AppTheme; otherwise a NoActionBar variant is used.
	 */
	public final void applyTheme() {
		int theme = -1;

		// When an explicit theme is set, theme stays -1 here and falls through to AppTheme below;
		// the theme value itself is not read.
		boolean themeSpecified = this.baseContext.theme != null;

		if (!themeSpecified) {
			if (baseContext.actionBarEnabled) {
				if (baseContext.themeVersion == 1) {
					if (baseContext.actionBarStyle == 2) {
						theme = themeLightDarkActionBar;
					} else {
						theme = themeLight;
					}
				} else {
					theme = themeAppTheme;
				}
			} else if (baseContext.themeVersion == 1) {
				theme = themeLightNoActionBar;
			} else {
				theme = themeNoActionBar;
			}
		}

		if (theme == -1) {
			theme = themeAppTheme;
		}

		// The theme is passed to the wrapper and applied again with setTheme.
		this.context = new ContextThemeWrapper(this.baseContext, theme);
		this.context.setTheme(theme);
	}

}

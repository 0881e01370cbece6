package com.alrinor.iclub;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.evradex.app.ScreenActivity;

/**
 * Base of the application: creates the ScreenNavigator, holds the app-wide screen properties (it
 * is the root AppComponent, its own parent) and the theme choice that ScreenNavigator.applyTheme
 * reads.
 */
public abstract class BaseApplication extends Application implements AppComponent {

	/**
	 * The running application.
	 */
	public static BaseApplication instance;

	/** Explicit theme; when set, AppTheme is used. */
	public Integer theme;

	/** TRUE when the screens have an action bar. */
	public boolean actionBarEnabled;

	/** 1 for the light theme. */
	public int themeVersion;

	/** 2 for a dark action bar on the light theme. */
	public int actionBarStyle;

	private InheritedScreenProperties properties;

	public static BaseApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		BaseApplication.instance = this;
		this.properties = new InheritedScreenProperties(this);
		ScreenNavigator.instance = new ScreenNavigator();
		ScreenNavigator.instance.attach(this);
	}

	/**
	 * The screen that ScreenActivity shows when it is started without a screen name.
	 */
	public abstract Class getFirstScreen();

	/**
	 * Name of the launcher activity.
	 */
	public String getActivityClassName() {
		return ScreenActivity.class.getName();
	}

	/**
	 * Finishes every screen.
	 */
	public void exit() {
		ScreenNavigator.instance.finishAll();
	}

	/**
	 * Shows the page in the browser.
	 */
	public void open(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	/**
	 * Opens the dialer with the number.
	 */
	public void dialNumber(String phone) {
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	/**
	 * Hands the event to the running application (a push message arrived, PushHelper).
	 */
	public static void onPushReceived() {
		instance.pushReceived();
	}

	/**
	 * Hands the event to the running application (a proximity change, ProximityAlertBaseService).
	 */
	public static void onProximityAlert() {
		instance.proximityAlert();
	}

	/**
	 * Hands the event to the running application (a network change, NetworkStateChangedBaseService).
	 */
	public static void onNetworkChange() {
		instance.networkChanged();
	}

	/** Does nothing by default. */
	protected void pushReceived() {
	}

	/** Does nothing by default. */
	protected void proximityAlert() {
	}

	/** Does nothing by default. */
	protected void networkChanged() {
	}

	/**
	 * Called by ProximityHandler when the device entered or left a registered region; does
	 * nothing by default.
	 */
	public void proximityChanged() {
	}

	@Override
	public AppComponent getParentOrRootComponent() {
		return this;
	}

	@Override
	public Environment getProperties() {
		return this.properties;
	}

	@Override
	public void setTitle(String title) {
		this.properties.setTitle(title);
	}
}

/*
 * Base class for a screen shown inside a ScreenHost. initLayout rebuilds a vertical content
 * layout, holding an optional banner and then the title view, and hands its view to the host. The
 * dispatch and safe methods call overridable hooks and send any Exception to
 * ScreenNavigator.instance.reportError instead of letting it propagate. The ToolbarStyler methods
 * forward to the host. setHost must be called before initLayout, getScreenActivity or any styling
 * call, since each of them dereferences host.
 */
package com.alrinor.iclub;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.evradex.app.ScreenActivity;

public abstract class BaseScreen implements ToolbarStyler {

	/**
	 * Navigateur gerant l'ecran et les dialogues
	 */
	public ScreenNavigator navigator;

	/**
	 * Hote conteneur de l'ecran.
	 */
	protected ScreenHost host;

	/**
	 * Parametres de l'ecran.
	 */
	public ScreenParams params;

	/**
	 * Parametres passes a l'ecran initialement.
	 */
	public ScreenParams initialParams = null;
	
	/**
	 * Vertical window position of the title view, read while initLayout runs; 0 when no title view
	 * was given.
	 */
	private int titleBarHeight;

	/**
	 * Created on the first initLayout call and reused afterwards: each later call clears it and
	 * fills it again.
	 */
	private VerticalLayout contentLayout;
	private TextLabel evaluationBanner;
	protected ViewElement titleView;
	
	/**
	 * Construit la disposition du contenu de l'ecran
	 */
	protected final void initLayout(ViewElement titleView) {
		if (this.contentLayout == null) {
			this.contentLayout = new VerticalLayout();
			this.contentLayout.setDefaultSize(4, 4);
		}
		this.contentLayout.clear();

		// The banner is added before the title view, so it sits above it in the vertical layout.
		if (!ResourceReader.isValidFormat()) {
			this.evaluationBanner = new TextLabel("Evaluation version\nwww.evradex.com");
			// The int cast truncates the scaled size: a default size of 16 gives 16 * 1.2 = 19.2,
			// so 19.
			this.evaluationBanner.setFont3(FontStyle.derive(FontStyle.DEFAULT_STYLE, (int) (FontStyle.DEFAULT_STYLE.getSize() * 1.2)));
			this.evaluationBanner.setDefaultSize(4, 2);
			this.evaluationBanner.setBackgroundColor(ArgbColor.fromArgb(Color.LTGRAY));
			this.evaluationBanner.setColor2(ArgbColor.fromArgb(Color.WHITE));
			this.evaluationBanner.setGravity(Gravity.LEFT);
			this.contentLayout.addChild(this.evaluationBanner);
		}
		
		if (titleView != null) {
			this.contentLayout.addChild(titleView);
		}
		
		// Stored even when null, so titleView always reflects the most recent initLayout call.
		this.titleView = titleView;
		
		if (titleView != null){
			// getLocationInWindow writes x into index 0 and y into index 1; only y is kept.
			int[] location = new int[2];
			titleView.getView().getLocationInWindow(location);
			titleBarHeight = location[1];
		}
		else {
			titleBarHeight = 0;
		}

		View viewToDisplay = this.contentLayout.getView();
		// Replaces whatever content the host showed before with the rebuilt layout.
		this.host.setContentView(viewToDisplay);
	}

	public static void onEnter() {
	}

	public static void onExit() {
	}

	public static void onStart() {
	}

	public static void onStop() {
	}

	protected void onCreateMenu(MenuManager manager) {
	}

	protected void onMenuEntrySelected(MenuEntry entry) {
	}

	public final void setHost(ScreenHost host) {
		this.host = host;
	}

	protected abstract void buildContent();
	
	/**
	 * Only Exception is caught, so an Error thrown by a hook still propagates;
	 * ScreenNavigator.instance must be non-null for the report.
	 */
	public final void dispatchCreateMenu(MenuManager manager) {
		try {
			this.onCreateMenu(manager);
		} catch (Exception throwable) {
			ScreenNavigator.instance.reportError(throwable);
		}
	}

	public final void dispatchMenuEntrySelected(MenuEntry entry) {
		try {
			this.onMenuEntrySelected(entry);
		} catch (Exception ex) {
			ScreenNavigator.instance.reportError(ex);
		}
	}

	public final void onBackPressed() {
		this.getScreenActivity().backPressed();
	}

	protected void onHide() {
	}

	protected void onShow() {
	}

	protected void onRefresh() {
	}

	/**
	 * Only reruns buildContent; whether the layout is rebuilt depends on the subclass calling
	 * initLayout from it.
	 */
	public final void rebuild() {
		this.buildContent();
	}

	/**
	 * Returns initialParams, not the params field.
	 */
	protected final ScreenParams getCurrentParams() {
		return this.initialParams;
	}

	public final ScreenActivity getScreenActivity() {
		return this.host.getScreenActivity();
	}

	/**
	 * Same catch-and-report pattern as the dispatch methods, applied to the show, hide and refresh
	 * hooks.
	 */
	public final void safeShow() {
		try {
			this.onShow();
		} catch (Exception throwable) {
			ScreenNavigator.instance.reportError(throwable);
		}
	}

	public final void safeHide() {
		try {
			this.onHide();
		} catch (Exception ex) {
			ScreenNavigator.instance.reportError(ex);
		}
	}

	public final void safeRefresh() {
		try {
			this.onRefresh();
		} catch (Exception ex) {
			ScreenNavigator.instance.reportError(ex);
		}
	}
	
	public final int getTitleBarHeight() {
		return this.titleBarHeight;
	}

	// ######################################
	// Implementation de ToolbarStyler
	// ######################################

	@Override
	public final void setBackButtonText(String text) {
		this.host.setBackButtonText(text);
	}

	@Override
	public void setBackground(BackgroundWrapper background) {
		this.host.setBackground(background);
	}

	@Override
	public void setBackgroundColor(ArgbColor color) {
		this.host.setBackgroundColor(color);
	}

	@Override
	public void setBackgroundImage(int resource) {
		// The resource id is turned into a BitmapInfo first; ResourceLoader throws
		// ResourceException if it is missing.
		this.host.setBackgroundImage(ResourceLoader.loadDrawable(resource));
	}

	@Override
	public void setBackgroundImage(BitmapInfo info) {
		this.host.setBackgroundImage(info);
	}

	@Override
	public void setFullscreenMode(boolean enable) {
		// ScreenNavigator.isDebugMode returns false, so the host call is made every time.
		if (!ScreenNavigator.isDebugMode() || (this.navigator == null)) {
			this.host.setFullscreenMode(enable);
		}
	}

	@Override
	public void setSupportedOrientation(int orientation) {
		this.host.setSupportedOrientation(orientation);
	}

	@Override
	public void setTitle(String title) {
		// A null or empty title hides the title bar before the title is passed on; a non-empty
		// title does not make the bar visible again.
		if ((title == null) || title.equals("")) {
			this.host.setTitleBarVisible(false);
		}
		this.host.setTitle(title);
	}

	@Override
	public void setTitleBackground(BackgroundWrapper background) {
		this.host.setTitleBackground(background);
	}

	@Override
	public final void setTitleBackgroundColor(ArgbColor color) {
		this.host.setTitleBackgroundColor(color);
	}

	@Override
	public void setTitleBackgroundImage(int resource) {
		this.host.setTitleBackgroundImage(resource);
	}

	@Override
	public void setTitleBackgroundImage(BitmapInfo info) {
		this.host.setTitleBackgroundImage(info);
	}

	@Override
	public void setTitleBarStyle(int style) {
		this.host.setTitleBarStyle(style);
	}

	@Override
	public void setTitleBarTranslucent(boolean translucent) {
		this.host.setTitleBarTranslucent(translucent);
	}

	@Override
	public void setTitleBarVisible(boolean titleBarVisible) {
		this.host.setTitleBarVisible(titleBarVisible);
	}

	@Override
	public final void setTitleColor(ArgbColor color) {
		this.host.setTitleColor(color);
	}

	@Override
	public final void setTitleFont(FontStyle font) {
		this.host.setTitleFont(font);
	}

	@Override
	public void setTitleView(ViewElement view) {
		this.host.setTitleView(view);
	}

}

package com.alrinor.iclub;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.evradex.app.ScreenActivity;
import com.evradex.app.actionbar.ActionBarHelperICS;

/**
 * Classe de base de l'adaptateur de l'ActionBar.
 * <p>
 * Cette classe permet de personnaliser l'utilisation de la ActionBar en
 * redefinissant les methodes de cet adapteur.
 * </p>
 * Cette classe peut est derivee si besoin est
 */
abstract public class ActionBarHelper {
	/** L'id de l'action de navigation du titre (Home) */
	final public static int androidRIdHome = android.R.id.home;

	// ------------------------------------------------------
	// Membres
	// ------------------------------------------------------
	/**
	 * Lien vers l'activity qui contient l'actionBar
	 */
	protected ScreenActivity mActivity;
	/**
	 * MenuItem declenchee par le bouton home de gauche, si elle est definie.
	 */
	protected MenuItem leftActionItem = null;

	// ------------------------------------------------------
	// Operation
	// ------------------------------------------------------
	/**
	 * Instancie l'adaptateur de l'ActionBar en fonction de la version de
	 * l'Api
	 */
	static public ActionBarHelper createInstance(ScreenActivity activity) {
		// API 14 and up uses the ICS helper; older levels use ActionBarDelegate.
		return (TabletDetector.getApiLevel() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ? new ActionBarHelperICS(activity) : new ActionBarDelegate(activity));
	}

	/**
	 * Permet aux classes derivees de remplacer l'inflater de menu
	 * 
	 * @param inflater
	 *            Le layoutInflater standard
	 * @return L'inflater a utiliser
	 */
	public MenuInflater getMenuInflater(MenuInflater inflater) {
		// The base returns the given inflater unchanged.
		return inflater;
	}

	/**
	 * Enregistre l'activity qui contient l'ActionBar
	 * 
	 * @param activity
	 *            L'activity qui contient l'ActionBar
	 */
	protected ActionBarHelper(ScreenActivity activity) {
		mActivity = activity;
	}

	public void doDestroy() {
	}

	/**
	 * Execute l'action du bouton home : la MenuItem associee si elle existe,
	 * sinon ferme l'ecran courant
	 * 
	 * @param item
	 *            L'item choisi
	 */
	protected final void doHomeAction(MenuItem item) {
		// A left action item, when set, is dispatched as if chosen from the menu. Otherwise the
		// top screen is finished, and nothing happens before the navigator exists.
		if (leftActionItem != null) {
			mActivity.onOptionsItemSelected(leftActionItem);
		} else {
			if (ScreenNavigator.instance != null) {
				ScreenNavigator.instance.finishCurrent();
			}
		}
	}

	/**
	 * Change la couleur et le titre par defaut de l'ecran
	 * 
	 * @param title
	 *            Le titre a afficher
	 * @param color
	 *            Une nouvelle couleur. Appellera
	 *            {@link #onTitleColorChanged(int)} si elle est differente de 0
	 */
	public final void doTitleChanged(CharSequence title, int color) {
		this.onTitleChanged(title);

		// 0 means "keep the current color", so fully transparent black can't be set this way.
		if (color != 0) {
			this.onTitleColorChanged(color);
		}
	}

	public int getItemHomeId() {
		return android.R.id.home;
	}

	/**
	 * Base versions from here on do nothing or return defaults: null views, 0 options, empty
	 * titles. Subclasses override what their action bar supports.
	 */
	public void setDisplayHomeAsUpEnabled(boolean displayHomeAsUpEnabled) {
	}

	public void setDisplayOptions(int options) {
	}

	public void setDisplayOptions(int options, int mask) {
	}

	public void setDisplayShowCustomEnabled(boolean showCustom) {
	}

	public void setDisplayUseLogoEnabled(boolean useLogo) {
	}

	public void setDisplayShowTitleEnabled(boolean showTitle) {
	}

	public void setDisplayShowHomeEnabled(boolean showHome) {
	}

	public void setStackedBackgroundDrawable(Drawable d) {
	}

	public void setCustomView(View view) {
	}

	public void setCustomView(View view, ViewGroup.LayoutParams layoutParams) {
	}

	public void setCustomView(int resId) {
	}

	public void setBackgroundDrawable(Drawable d) {
	}

	public void setSplitBackgroundDrawable(Drawable d) {
	}

	public View getCustomView() {
		return null;
	}

	public int getDisplayOptions() {
		return 0;
	}

	/**
	 * Reports enabled and showing by default, even though show and hide do nothing here.
	 */
	public boolean isEnabled() {
		return true;
	}

	public void setSubtitle(int resId) {

	}

	public void setTitle(CharSequence title) {
	}

	public void setTitle(int resId) {
	}

	public void setSubtitle(CharSequence subtitle) {
	}

	public CharSequence getTitle() {
		return "";
	}

	public CharSequence getSubtitle() {
		return "";
	}

	public void setIcon(Drawable icon) {

	}

	/**
	 * Returns a context with an appropriate theme for creating views that are
	 * to be embedded within this ActionBar.
	 * 
	 * @return Context with the action bar's theme or null
	 */
	public Context getThemedContext() {
		// Callers must handle a null context from the base version.
		return null;
	}

	/**
	 * Displays the Action Bar
	 */
	public void show() {
	}

	/**
	 * Hides the Action Bar
	 */
	public void hide() {
	}

	/**
	 * Returns true if the Action Bar is visible, false otherwise
	 */
	public boolean isShowing() {
		return true;
	}

	/**
	 * Autorise l'affichage du bouton cliquable a gauche.
	 * 
	 * @param visible
	 *            <code>true</code> pour afficher le bouton
	 */
	public void setHomeButtonEnabled(boolean visible) {
	}

	// ------------------------------------------------------
	// TitlePageAction
	// ------------------------------------------------------
	/**
	 * Methode de gestion du bouton home
	 * 
	 * @param item
	 *            La MenuItem choisie
	 */
	public void onHomeOptionItemSelected(MenuItem item) {
		doHomeAction(item);
	}

	/**
	 * Met a jour le bouton de rafraichissement
	 */
	public abstract void setRefreshActionItemState(boolean refreshing);

	/**
	 * Methode appelee quand {@link ScreenActivity#onCreateOptionsMenu} a ete
	 * appelee
	 * 
	 * @param manager
	 *            Le controlleur de menu
	 */
	public boolean onCreateOptionsMenu(Menu menu, MenuManager manager) {
		// The base adds no items and returns true.
		return true;
	}

	// ------------------------------------------------------
	// Implementation de la mise a jour des titres
	// ------------------------------------------------------
	/**
	 * Methode de gestion de mise a jour du titre de la page
	 * 
	 * @param newTitle
	 *            Le nouveau titre a affecter a la page
	 */
	public abstract void onTitleChanged(CharSequence newTitle);

	/**
	 * Methode de gestion de mise a jour de la couleur du titre de la page
	 * 
	 * @param newColor
	 *            La nouvelle couleur a affecter a la page
	 */
	public abstract void onTitleColorChanged(int newColor);

	// ------------------------------------------------------
	// Reception des callbacks de l'activity
	// ------------------------------------------------------
	/**
	 * Methoe appelee quand {@link ScreenActivity#onCreate} a ete appelee
	 * 
	 * @param savedInstanceState
	 *            Ce qui a ete enregistre lors de la destruction
	 */
	public void onCreate(final Bundle savedInstanceState) {
	}

	/**
	 * Methode appelle quand {@link ScreenActivity#onPostCreate} a ete appelee
	 * 
	 * @param savedInstanceState
	 *            Ce qui a ete enregistre lors de la destruction
	 */
	public void onPostCreate(final Bundle savedInstanceState) {
	}

	/**
	 * Methode appelee quand {@link ScreenActivity#onResume()} a ete appelee
	 */
	public void onResume() {
	}

	/**
	 * findViewById finds nothing for 0. TitleLayoutListener looks this id up, so a helper used
	 * with it must return a real id whenever a title style is set.
	 */
	protected int getTitleViewId() {
		return 0;
	}

	public void setTitleView(View view) {

	}

	public void setTitleTypeface(Typeface font) {

	}

	public void setTitleColor(int color) {

	}

	public void setTitleTextSize(int textSize) {

	}

}

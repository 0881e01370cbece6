/*
 * Holds screen styling values for one component, where null means "not set here". Each getter
 * falls back to the properties of the parent or root component, so values cascade down a chain.
 * Each setter stores its value and, when a ScreenHost listener is attached, pushes the resolved
 * value to it. The instance built for the application has no listener and ends the chain: its
 * parent lookup returns the instance itself.
 */
package com.alrinor.iclub;

public final class InheritedScreenProperties implements Environment {

	private BackgroundWrapper background;
	private BackgroundWrapper titleBackground;
	private ArgbColor titleColor;
	private FontStyle titleFont;
	/**
	 * Boolean and Integer wrappers let null stand for "inherit", kept apart from an explicit false
	 * or 0.
	 */
	private Boolean titleBarVisible;
	private Boolean fullscreenMode;
	private Integer orientation;
	private String title;
	private ViewElement titleView;
	private AppComponent parent;
	private ScreenHost listener;

	{
		// These nulls match the defaults; titleView, parent and listener also start as null.
		this.background = null;
		this.titleColor = null;
		this.titleFont = null;
		this.titleBackground = null;
		this.orientation = null;
		this.title = null;
		this.titleBarVisible = null;
		this.fullscreenMode = null;
	}

	public InheritedScreenProperties(AppComponent parent, ScreenHost listener) {
		this.parent = parent;
		this.listener = listener;
	}

	/**
	 * Application-level instance: with no listener, its setters only store values.
	 */
	public InheritedScreenProperties(BaseApplication parent) {
		this.parent = parent;
	}

	/**
	 * Verifie si les proprietes sont heritees
	 */
	private boolean isInherited() {
		// False at the root, where the parent lookup returns this same object; that stops the
		// getters from recursing forever.
		return this != this.getParentProperties();
	}

	private Environment getParentProperties() {
		// parent must be non-null; the chain is resolved again on each call with no caching, so
		// later changes above are seen at once.
		return this.parent.getParentOrRootComponent().getProperties();
	}

	/**
	 * Each getter returns its own field when set, otherwise the parent's value, which may itself
	 * be inherited further up.
	 */
	@Override
	public final BackgroundWrapper getTitleBackground() {
		// Example: titleBackground is null here and the parent holds X, so X is returned; at the
		// root, null is returned.
		return (this.titleBackground == null) && this.isInherited() ? this.getParentProperties().getTitleBackground() : this.titleBackground;
	}

	@Override
	public final ArgbColor getTitleColor() {
		return (this.titleColor == null) && this.isInherited() ? this.getParentProperties().getTitleColor() : this.titleColor;
	}

	@Override
	public final FontStyle getTitleFont() {
		return (this.titleFont == null) && this.isInherited() ? this.getParentProperties().getTitleFont() : this.titleFont;
	}

	@Override
	public final Boolean isTitleBarVisible() {
		return (this.titleBarVisible == null) && this.isInherited() ? this.getParentProperties().isTitleBarVisible() : this.titleBarVisible;
	}

	@Override
	public final Integer getOrientation() {
		return (this.orientation == null) && this.isInherited() ? this.getParentProperties().getOrientation() : this.orientation;
	}

	@Override
	public final Boolean isFullscreenMode() {
		return (this.fullscreenMode == null) && this.isInherited() ? this.getParentProperties().isFullscreenMode() : this.fullscreenMode;
	}

	@Override
	public final BackgroundWrapper getBackground() {
		return (this.background == null) && this.isInherited() ? this.getParentProperties().getBackground() : this.background;
	}

	@Override
	public final String getTitle() {
		return (this.title == null) && this.isInherited() ? this.getParentProperties().getTitle() : this.title;
	}

	@Override
	public final ViewElement getTitleView() {
		return (this.titleView == null) && this.isInherited() ? this.getParentProperties().getTitleView() : this.titleView;
	}

	/**
	 * Back-button text is neither stored nor forwarded here.
	 */
	@Override
	public final void setBackButtonText(String text) {
	}

	@Override
	public final void setBackground(BackgroundWrapper background) {
		this.background = background;
		if (this.listener != null) {
			// The listener receives the resolved value, so setting null sends the inherited
			// background rather than null.
			this.listener.updateBackground(this.getBackground());
		}
	}

	@Override
	public final void setBackgroundColor(ArgbColor color) {
		this.setBackground(BackgroundWrapper.fromColor(color));
	}

	@Override
	public final void setBackgroundImage(int resource) {
		this.setBackground(BackgroundWrapper.fromBitmap(ResourceLoader.loadDrawable(resource)));
	}

	@Override
	public final void setBackgroundImage(BitmapInfo info) {
		this.setBackground(BackgroundWrapper.fromBitmap(info));
	}

	@Override
	public final void setFullscreenMode(boolean fullscreenMode) {
		// Because the setter takes a primitive, a value set here can never be reset to "inherit".
		this.fullscreenMode = fullscreenMode ? Boolean.TRUE : Boolean.FALSE;
		if (this.listener != null) {
			this.listener.updateFullscreenMode(this.isFullscreenMode());
		}
	}

	@Override
	public final void setSupportedOrientation(int orientation) {
		if ((orientation < 0) && (orientation > 3)) {
			throw new IllegalArgumentException("The orientation parameter is invalid");
		}
		// Autoboxed to Integer; the listener gets the resolved value, which here is the one just
		// stored.
		this.orientation = orientation;
		if (this.listener != null) {
			this.listener.updateOrientation(this.getOrientation());
		}
	}

	@Override
	public final void setTitle(String title) {
		this.title = title;
		if (this.listener != null) {
			this.listener.updateTitle(this.getTitle());
		}
	}

	@Override
	public final void setTitleBackground(BackgroundWrapper background) {
		this.titleBackground = background;
		if (this.listener != null) {
			this.listener.updateTitleBackground(this.getTitleBackground());
		}
	}

	@Override
	public final void setTitleBackgroundColor(ArgbColor color) {
		// A null color is ignored, whereas setTitleBackground accepts null and so falls back to
		// the inherited value.
		if (color != null) {
			this.setTitleBackground(BackgroundWrapper.fromColor(color));
		}
	}

	@Override
	public final void setTitleBackgroundImage(int resource) {
		this.setTitleBackground(BackgroundWrapper.fromBitmap(ResourceLoader.loadDrawable(resource)));
	}

	@Override
	public final void setTitleBackgroundImage(BitmapInfo info) {
		// A null bitmap is ignored, for the same reason as with the color setter.
		if (info != null) {
			this.setTitleBackground(BackgroundWrapper.fromBitmap(info));
		}
	}

	/**
	 * Title bar style and translucency are not recorded by these properties.
	 */
	@Override
	public final void setTitleBarStyle(int style) {
	}

	@Override
	public final void setTitleBarTranslucent(boolean translucent) {
	}

	@Override
	public final void setTitleBarVisible(boolean titleBarVisible) {
		this.titleBarVisible = titleBarVisible ? Boolean.TRUE : Boolean.FALSE;
		if (this.listener != null) {
			this.listener.updateTitleBarVisible(this.isTitleBarVisible());
		}
	}

	@Override
	public final void setTitleColor(ArgbColor color) {
		this.titleColor = color;
		if (this.listener != null) {
			this.listener.updateTitleColor(this.getTitleColor());
		}
	}

	@Override
	public final void setTitleFont(FontStyle font) {
		this.titleFont = font;
		if (this.listener != null) {
			this.listener.updateTitleFont(this.getTitleFont());
		}
	}

	@Override
	public final void setTitleView(ViewElement view) {
		this.titleView = view;
		if (this.listener != null) {
			this.listener.updateTitleView(this.getTitleView());
		}
	}

}

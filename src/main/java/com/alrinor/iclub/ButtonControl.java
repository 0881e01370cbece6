package com.alrinor.iclub;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;

/**
 * A {@link ViewElement} wrapping a {@link Button} that notifies a listener when clicked
 * 
 */
public class ButtonControl extends ViewElement implements View.OnClickListener {
	public ButtonControl() {
		this(ViewStyle.get("Button"));
	}

	/**
	 * Uses the registered "Button" style when there is one, else a plain Button; needs
	 * ScreenNavigator.instance to hold a context.
	 */
	private ButtonControl(ViewStyle styleRef) {
		if (styleRef != null) {
			this.button = new Button(new ContextThemeWrapper(
					ScreenNavigator.instance.getContext(), styleRef.getResourceId()),
						null, styleRef.getStyleId());
		}
		
		this.button = (this.button == null) ? 
			new Button(ScreenNavigator.instance.getContext()) : this.button
		;

		this.view = this.button;
		this.button.setOnClickListener(this);
		// Not focusable in touch mode, so the first tap fires a click instead of only taking
		// focus.
		this.button.setFocusableInTouchMode(false);
		this.setFocusable(false);
	}
	
	public ButtonControl(String text) {
		this();
		this.setText(text);
	}
	
	/**
     * Sets the text color of the button
	 * 
	 */
	public final void setTextColor(ArgbColor value) {
		ScreenNavigator.checkUiThread();
		
		// A null color is ignored, whereas setFont rejects null.
		if (value != null) {
			this.button.setTextColor(value.toArgb());
		}
	}
	
	/**
	 * Sets the typeface and text size of the button text.
	 * 
	 */
	public final void setFont(FontStyle value) {
		if (value == null) {
			throw new NullPointerException(
					"The setFont() method parameter should not be null"
			);
		}
		
		ScreenNavigator.checkUiThread();
		
		this.font = value;
		this.button.setTypeface(this.font.typeface);
		this.button.setTextSize(this.font.getSize());
	}
	
	/**
	 * Sets the listener notified when the button is tapped.
	 * 
	 */
	@Override
	public final void setClickListener(Closeable value) {
		// The listener's close() is called on each click; null stops notification.
		this.actionListener = value;
	}
	
	/**
	 * Sets the text of the button
  	 * 
	 */
	public final void setText(String value) {
		ScreenNavigator.checkUiThread();
		
		this.button.setText(value);
	}

	/**
	 * Enables or disables the button.
	 * 
	 */
	@Override
	public final void setEnabled(boolean value) {
		ScreenNavigator.checkUiThread();
		
		this.button.setEnabled(value);
	}

	@Override
	public void onClick(View v) {
		if (this.actionListener != null) {
			this.actionListener.close();
		}
	}

	private Closeable actionListener;
	private FontStyle font;	
	protected Button button;
}

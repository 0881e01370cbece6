/*
 * Wraps an EditText and keeps three settings: an input type code, a read-only flag and a maximum
 * length. applyInputSettings turns these into filters, an Android input type, and focus and key
 * handling. Each setter passes the other two stored values along unchanged. Subclasses can add
 * type flags through getInputTypeFlags or extend applyInputSettings.
 */
package com.alrinor.iclub;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.view.View;
import android.widget.EditText;

/**
 * A control that allows the user to enter the text value.
 */
public class TextInput extends ViewElement implements TextWatcher {
	
	/**
	 * A shared empty array. Its identity tells applyInputSettings that no length filter was added.
	 */
	protected static InputFilter[] NO_FILTERS = new InputFilter[0];
	protected EditText editText;
	protected boolean readOnly = false;
	protected int inputType = 0;
	/**
	 * -1 means no length limit. Any value from 0 up adds a LengthFilter.
	 */
	protected int maxLength = -1;
	/**
	 * Holds the EditText's key listener while the control is read-only, so it can be restored
	 * later.
	 */
	private KeyListener savedKeyListener;
	private StringCallback listener;

	public TextInput() {
		editText = new EditText(ScreenNavigator.instance.getContext());
		view = editText;
        editText.setFreezesText(true);
        editText.addTextChangedListener(this);
        // Subclass overrides of applyInputSettings and getInputTypeFlags run here, before the
        // subclass constructor body.
        applyInputSettings(inputType, readOnly, maxLength);
        ScreenNavigator.checkUiThread();
        editText.setGravity(GravityMapper.toGravity(20));
	}
	
	public final String getText() {
		String text = editText.getText().toString();
		if (text == null) {
			text = "";
		}
		return text;
	}
	
	/**
	 * Sets the type of input rendering.
	 * @param inputValue the type of input rendering
	 */
	public final void setInputType(int inputValue) {
		ScreenNavigator.checkUiThread();
		applyInputSettings(inputValue, readOnly, maxLength);
	}
	
	protected void applyInputSettings(int inputType, boolean readOnly, int maxLength) {
	
		InputFilter[] inputFilters = NO_FILTERS;
		InputFilter.LengthFilter lengthFilter = null;
		int androidInputType;
		
		if (maxLength >= 0) {
			lengthFilter = new InputFilter.LengthFilter(maxLength);
			inputFilters = new InputFilter[] { lengthFilter };
		}				
	
		switch (inputType) {
		case 1: // digits only
			// Example: type 1 with maxLength 10 gives {digits, length 10}, while type 1 with
			// maxLength -1 gives {digits} only.
			if (inputFilters == NO_FILTERS) {
				inputFilters = new InputFilter[] { DigitsKeyListener
						.getInstance() };
			} else {
				inputFilters = new InputFilter[] { DigitsKeyListener
						.getInstance(), lengthFilter };
			}
			editText.setFilters(inputFilters);
			androidInputType = InputType.TYPE_CLASS_NUMBER;
			break;
		case 3: // phone
			editText.setFilters(inputFilters);
			androidInputType = InputType.TYPE_CLASS_PHONE;
			break;
		case 4: // e-mail
			androidInputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
			editText.setFilters(inputFilters);
			break;
		default: // text
			editText.setFilters(inputFilters);
			androidInputType = InputType.TYPE_CLASS_TEXT;
			break;
		}
		
		// Stored so that later calls, such as setInputType, can reapply the other two settings
		// unchanged.
		this.inputType = inputType;
		this.readOnly = readOnly;
		this.maxLength = maxLength;
		
		// Subclass flags are ORed onto the class. PasswordInput, for example, adds the password
		// variation to TYPE_CLASS_TEXT.
		androidInputType |= getInputTypeFlags();
		
		editText.setInputType(androidInputType);
		
		if (readOnly) {			
			setFocusable(false);
			editText.setCursorVisible(false);
			editText.setClickable(false);
			editText.setFocusableInTouchMode(false);
			// Only the first read-only call saves the listener, so a repeated call does not save
			// the null set below.
			if (savedKeyListener == null) {
				savedKeyListener = editText.getKeyListener();				
			}
			editText.setKeyListener(null);
		} else {
			// Restoring clears the saved listener, so the next read-only call saves a fresh one.
			if (savedKeyListener != null) {
				editText.setKeyListener(savedKeyListener);
				savedKeyListener = null;
			}
			// This class's setFocusable also turns touch-mode focus off. The later
			// setFocusableInTouchMode(true) turns it back on, so this order is needed.
			setFocusable(true);
			editText.setCursorVisible(true);
			editText.setClickable(true);
			editText.setFocusableInTouchMode(true);
		}
		
	}

	protected int getInputTypeFlags() {
		return 0;
	}

	@Override
	protected final void applyBackground(Drawable drawable) {
		super.applyBackground(drawable);
		// Font padding is included only when a background drawable is set.
		editText.setIncludeFontPadding(drawable != null);
	}
	
	/**
	 * Sets the form field text value.
	 * @param text the text value
	 */
	public final void setText(String text) {
		ScreenNavigator.checkUiThread();
		editText.setText(text);
	}
	
	@Override
	public final void setFocusable(boolean value) {
		ScreenNavigator.checkUiThread();
		editText.setFocusable(value);
		editText.setFocusableInTouchMode(false);
	}

	@Override
	public void afterTextChanged(Editable s) {	
	}

	public final void clear() {
		ScreenNavigator.checkUiThread();
		editText.getText().clear();
	}

	@Override
	public final void setEnabled(boolean enabled) {
		ScreenNavigator.checkUiThread();
		editText.setEnabled(enabled);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public final void setVisible(boolean isVisible) {
		ScreenNavigator.checkUiThread();
		// Hidden means GONE, so the field takes no layout space.
		int visibility = isVisible ? View.VISIBLE : View.GONE;
		editText.setVisibility(visibility);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if(listener != null) {
			s.toString();
		}
	}

}

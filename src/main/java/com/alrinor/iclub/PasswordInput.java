/*
 * A TextInput that serves as its own TransformationMethod. Until setPasswordMode is called, text
 * goes through the single-line transformation. Afterwards it goes through the password
 * transformation, and the password variation is added to the input type.
 */
package com.alrinor.iclub;

import android.graphics.Rect;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * A single-line input that can mask the entered text as a password.
 */
public final class PasswordInput extends TextInput implements TransformationMethod {

	private boolean passwordMode = false;
	
	public PasswordInput() {
		editText.setSingleLine();
	}
	
	@Override
	protected final void applyInputSettings(int inputType, boolean readOnly, int maxLength) {
		super.applyInputSettings(inputType, readOnly, maxLength);
		// TextView ignores being given the method it already has. Clearing it first makes the
		// EditText install this method again and re-transform its text.
		this.editText.setTransformationMethod(null);
		this.editText.setTransformationMethod(this);
	}
	
	@Override
	protected final int getInputTypeFlags() {
		return passwordMode ? InputType.TYPE_TEXT_VARIATION_PASSWORD : super.getInputTypeFlags();
	}
	
	public final void setPasswordMode() {
		ScreenNavigator.checkUiThread();
		passwordMode = true;
		editText.setTransformationMethod(this);
		// Reapplies the stored type, read-only flag and length, so getInputTypeFlags now adds the
		// password variation.
		applyInputSettings(inputType, readOnly, maxLength);
	}

	@Override
	public final CharSequence getTransformation(CharSequence source,
			View view) {
		return passwordMode ? PasswordTransformationMethod.getInstance().getTransformation(source, view) 
				: SingleLineTransformationMethod.getInstance().getTransformation(source, view);
	}

	@Override
	public final void onFocusChanged(View view, CharSequence sourceText,
			boolean focused, int direction, Rect previouslyFocusedRect) {
		// Outside password mode, focus changes need no handling.
		if(passwordMode) {
			PasswordTransformationMethod.getInstance().onFocusChanged(view,
					sourceText, focused, direction, previouslyFocusedRect);
		}
	}

}

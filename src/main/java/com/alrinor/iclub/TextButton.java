package com.alrinor.iclub;

/**
 * A button labelled with a string resource.
 */
public final class TextButton extends ButtonControl {

	public TextButton(int textRes) {
		super(ResourceLoader.loadString(textRes));
	}

	public final ViewElement getContainer() {
		return this;
	}
}

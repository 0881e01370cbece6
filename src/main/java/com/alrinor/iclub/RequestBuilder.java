package com.alrinor.iclub;

/**
 * Builds a bar across the screen, its height in dp, in one colour.
 */
public final class RequestBuilder {
	private int height;
	private int rgb;

	public RequestBuilder(int height, int rgb) {
		this.height = height;
		this.rgb = rgb;
	}

	public final ViewElement build() {
		VerticalLayout bar = new VerticalLayout();
		bar.setHeight(height);
		bar.setBackgroundColor(ArgbColor.fromRgb(rgb));
		return bar;
	}
}

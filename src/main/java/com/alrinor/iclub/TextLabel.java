package com.alrinor.iclub;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

/**
 * A line of text displayed with the specified font, optionally underlined.
 */
public final class TextLabel extends ViewElement {

	private TextView textView;
	private boolean underlined;
	private ArgbColor color;
	private FontStyle font;
	private int textGravity;
	
	public TextLabel() {
		textView = new EllipsizingTextView(ScreenNavigator.instance.getContext());
		this.view = textView;
		// By default, long text ends in an ellipsis.
		textView.setEllipsize(TextUtils.TruncateAt.END);
	}

	public TextLabel(int resource) {
		this();
		setTextRes(resource);
	}
	
	public TextLabel(String text) {
		this();
		setText(text);
	}
	
	/**
	 * Makes the text a single scrolling marquee line.
	 */
	public final void setMarquee() {
		textView.setSingleLine();
		textView.setHorizontallyScrolling(true);
		textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		// A marquee scrolls only while the view is selected.
		textView.setSelected(true);
	}
	
	/**
	 * Sets the text color.
	 * @param color the color value
	 */
	public final void setColor2(ArgbColor color) {
		ScreenNavigator.checkUiThread();
		this.color = color;
		// A null color keeps the previous color on screen, although the field becomes null.
		if (color != null) {
			textView.setTextColor(color.toArgb());
		}
	}
	
	public final void setTextRes(int res) {
		setText(ResourceLoader.loadString(res));
	}
	
	/**
	 * Sets the text font.
	 * @param font a {@link FontStyle} object
	 */
	public final void setFont3(FontStyle font) {
		// Null is rejected before the thread check.
		if (font == null) {
			throw new NullPointerException(
					"The setFont() method parameter should not be null");
		}
		ScreenNavigator.checkUiThread();
		this.font = font;
		textView.setTypeface(font.typeface);
		// The size is passed to setTextSize(float), which reads it as scaled sp.
		textView.setTextSize(font.getSize());
	}
	
	/**
	 * Sets the text displayed in the view.
	 * @param text the text value
	 */
	public final void setText(String text) {
		ScreenNavigator.checkUiThread();
		// On the underlined path, text must be non-null because its length is read.
		if (underlined) {
			SpannableString spanString = new SpannableString(text);
			spanString.setSpan(new UnderlineSpan(), 0, text.length(), 0);
			textView.setText(spanString);
		} else {
			textView.setText(text);
		}
	}
	
	public final void setGravity(int gravity) {
		ScreenNavigator.checkUiThread();
		this.textGravity = gravity;
		this.textView.setGravity(GravityMapper.toGravity(gravity));
	}

}

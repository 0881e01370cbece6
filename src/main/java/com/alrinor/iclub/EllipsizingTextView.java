/*
 * TextView that shortens its own text at the end instead of leaving it to the platform. It keeps
 * the full text set by callers. When a rebuild is flagged, onDraw measures that text with
 * StaticLayout at the current width and shows a shortened copy ending in "...". The line limit is
 * either the set maxLines or, when that is Integer.MAX_VALUE, as many lines as fit the padded
 * height. Text, size, padding and max-line changes set needsLayout, and onDraw clears it once the
 * shown text is recomputed. Marquee mode leaves the text untouched.
 */
package com.alrinor.iclub;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.TextView;

public final class EllipsizingTextView extends TextView {
    /**
     * Last text set from outside; every trim starts again from this untrimmed copy.
     */
    private CharSequence fullText;
    private boolean marquee;
    private boolean needsLayout;
    /**
     * True only while onDraw sets its own shortened text, so onTextChanged does not overwrite
     * fullText with it.
     */
    private boolean updatingText;
    private int maxLines;

    private float lineSpacingMultiplier;
    private float lineSpacingExtra;

    public EllipsizingTextView(Context context) {
        // The byte and char overloads only chain to the constructor that does the setup.
        this(context, (byte) 0);
    }

    private EllipsizingTextView(Context context, byte ignored) {
        this(context, '\0');
    }

    private EllipsizingTextView(Context context, char ignored) {
        super(context);
        lineSpacingMultiplier = 1.0f;
        lineSpacingExtra = 0.0f;
        // Turns off platform ellipsizing through super, so only this class shortens text.
        super.setEllipsize(null);
        // With no attribute set, maxLines comes from the theme default; when it is absent,
        // Integer.MAX_VALUE selects fit-to-height mode.
        TypedArray attributes = context.obtainStyledAttributes(null, new int[] { android.R.attr.maxLines });
        setMaxLines(attributes.getInt(0, Integer.MAX_VALUE));
        attributes.recycle();
    }

    private boolean isMaxLinesUnlimited() {
        return maxLines == Integer.MAX_VALUE;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        if (needsLayout && !marquee) {
            try {
                CharSequence text = fullText;
                Layout desiredLayout = buildLayout(text);
                int maxLines;
                if (isMaxLinesUnlimited()) {
                    Layout emptyLayout = buildLayout("");
                    int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
                    // Lines that fit are the padded height over one line's height. For example,
                    // height 100 with padding 10 and 10 gives 80, and a line bottom of 19 gives 4
                    // lines; a result of 0 is raised to 1.
                    maxLines = availableHeight / emptyLayout.getLineBottom(0);

                    if (maxLines == 0) {
                        maxLines = 1;
                    }
                } else {
                    maxLines = this.maxLines;
                }

                int linesCount = desiredLayout.getLineCount();
                if (linesCount > maxLines) {
                    CharSequence trimmedText = fullText;
                    // Cuts at the end of the last allowed line and trims whitespace before "..."
                    // is tried.
                    trimmedText = trimmedText.subSequence(0, desiredLayout.getLineEnd(maxLines - 1));
                    trimmedText = trimmedText.toString().trim();
                    String seq = "...";

                    while (true) {
                        Layout testLayout = buildLayout(trimmedText + seq);
                        linesCount = testLayout.getLineCount();
                        if (linesCount <= maxLines) {
                            break;
                        }

                        // Drops one word at a time until the text plus "..." fits. If no space is
                        // left, the loop stops with the text as it is, even if it is still too
                        // long.
                        int lastSpace = trimmedText.toString().lastIndexOf(32);
                        if (lastSpace == -1) {
                            break;
                        }

                        trimmedText = trimmedText.subSequence(0, lastSpace);
                    }

                    text = TextUtils.concat(trimmedText, seq);
                }

                CharSequence existingText = getText();
                // Skips setText when the shown text already matches, so the text is not set again
                // on every draw.
                if (!text.equals(existingText)) {
                    updatingText = true;
                    try {
                        setText(text);
                    } finally {
                        updatingText = false;
                    }
                }
                // Reached only without an Error, so a failed rebuild stays flagged and is retried
                // on the next draw.
                needsLayout = false;
            } catch (Error e) {
                // ignore
            }
        }

        try {
            super.onDraw(canvas);
        } catch (Error e) {
            // ignore
        }
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A fixed line limit depends on the width only, an unlimited one on the height too.
        if (isMaxLinesUnlimited() || w != oldw) {
            needsLayout = true;
        }
    }

    @Override
    protected final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (!updatingText) {
            fullText = text;
            needsLayout = true;
        }
    }

    private Layout buildLayout(CharSequence text) {
        // Measures at the view width minus horizontal padding, with the stored spacing and no
        // extra font padding, so the layout matches the drawn text.
        int availableTextWidth = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
        TextPaint textPaint = this.getPaint();
        Layout textLayout = new StaticLayout(text,
                textPaint,
                availableTextWidth,
                Layout.Alignment.ALIGN_NORMAL,
                this.lineSpacingMultiplier,
                this.lineSpacingExtra,
                false);
        return textLayout;
    }

    @Override
    public final void setEllipsize(TextUtils.TruncateAt where) {
        // Only MARQUEE is passed on to the platform; any other mode just clears the marquee flag.
        marquee = where == TextUtils.TruncateAt.MARQUEE;
        if (marquee) {
            super.setEllipsize(where);
        }
    }

    @Override
    public final void setLineSpacing(float add, float mult) {
        // Stored because buildLayout cannot read the spacing back from the platform view.
        lineSpacingExtra = add;
        lineSpacingMultiplier = mult;
        super.setLineSpacing(add, mult);
    }

    @Override
    public final void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        this.maxLines = maxLines;
        needsLayout = true;
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        if (isMaxLinesUnlimited()) {
            needsLayout = true;
        }
    }
}

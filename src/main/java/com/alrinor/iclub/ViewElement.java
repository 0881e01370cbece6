/*
 * Base for UI elements that wrap one Android View, set by subclasses in view. Sizes, margins and
 * padding are kept in dp and turned into pixels when pushed to the view. Size, margin and weight
 * setters store a value and rebuild the layout params through LayoutParamsHelper. Background
 * setters store one source, rebuild the drawable with createBackground and reapply padding.
 * Touches are fed into a TouchTracker that is passed to a Predicate. Most setters first call
 * ScreenNavigator.checkUiThread, and any method that reaches view needs it set first.
 */
package com.alrinor.iclub;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewElement implements View.OnTouchListener {
    /**
     * Size codes read by toSizeSpec; the starting values give full width and wrapped height.
     */
    protected int defaultWidth = 4;
    protected int defaultHeight = 2;
    protected int gravity = -1;
    /**
     * Fixed size in dp. Zero or less means use the default code, so both the initial -1 and a
     * setWidth(0) fall back to defaultWidth.
     */
    protected int width = -1;
    protected int height = -1;
    protected int weight = 1;

    /**
     * Padding in dp per side; -1 means keep whatever padding the view already has.
     */
    private int paddingTop = -1;
    private int paddingLeft = -1;
    private int paddingRight = -1;
    private int paddingBottom = -1;

    private int marginTop;
    private int marginLeft;
    private int marginRight;
    private int marginBottom;

    /**
     * setBackgroundImage and setBackgroundColor each clear the other two sources, and
     * createBackground prefers the shape, then the color, then the image.
     */
    private BitmapInfo backgroundImage = null;
    private BackgroundWrapper backgroundShape = null;
    private ArgbColor backgroundColor = null;

    private ArgbColor strokeColor = null;
    /**
     * Both in pixels, used without dp conversion.
     */
    private int cornerRadius = 0;
    private int strokeWidth = 0;

    private Predicate touchListener = null;
    /**
     * Tracks the current gesture and is replaced once that gesture has ended.
     */
    private TouchTracker touchInfo;

    private Object tag;
    protected View view;
    public int viewType = -1;

    protected ViewElement() {}

    public static Context getAppContext() {
        // Needs ScreenNavigator.instance to exist.
        return ScreenNavigator.instance.getContext();
    }

    private void refreshBackground() {
        // Setting a drawable can give the view the drawable's padding, so the element's own
        // padding is pushed again. This also covers a null drawable, where applyBackground skips
        // it.
        applyBackground(createBackground());
        applyPadding();
    }

    public final void setStrokeColor(ArgbColor strokeColor) {
        ScreenNavigator.checkUiThread();
        this.strokeColor = strokeColor;
        refreshBackground();
    }

    public final void setHalfSize() {
        ScreenNavigator.checkUiThread();
        // Fixed 50 by 50 dp, which takes over from the default size codes.
        width = 50;
        height = 50;
        updateLayoutParams();
    }

    public final void setStrokeDefault() {
        ScreenNavigator.checkUiThread();
        // 5 pixels, not dp, because strokeWidth is used unconverted.
        strokeWidth = 5;
        refreshBackground();
    }

    public final void setDefaultWidthFill() {
        ScreenNavigator.checkUiThread();
        // Code 4 maps to MATCH_PARENT in toSizeSpec.
        defaultWidth = 4;
        updateLayoutParams();
    }

    public final void setMarginTopDefault() {
        ScreenNavigator.checkUiThread();
        marginTop = 5;
        updateLayoutParams();
    }

    public final void setMarginLeft(int margin) {
        ScreenNavigator.checkUiThread();
        marginLeft = margin;
        updateLayoutParams();
    }

    public final void setMarginRight(int margin) {
        ScreenNavigator.checkUiThread();
        marginRight = margin;
        updateLayoutParams();
    }

    public final void setMarginBottom(int margin) {
        ScreenNavigator.checkUiThread();
        marginBottom = margin;
        updateLayoutParams();
    }

    public final void setDefaultSize(int width, int height) {
        ScreenNavigator.checkUiThread();
        defaultWidth = width;
        defaultHeight = height;
        updateLayoutParams();
    }

    /**
     * 2 maps to WRAP_CONTENT; any other value maps to MATCH_PARENT.
     */
    private static int toSizeSpec(int defaultSize) {
        return defaultSize == 2 ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
    }

    protected static int layoutWidth(ViewElement element) {
        // For example, width 40 becomes dpToPx(40), while width -1 with defaultWidth 2 becomes
        // WRAP_CONTENT.
        return element.width > 0 ? DensityUtil.dpToPx(element.width) : toSizeSpec(element.defaultWidth);
    }

    protected static int layoutHeight(ViewElement element) {
        return element.height > 0 ? DensityUtil.dpToPx(element.height) : toSizeSpec(element.defaultHeight);
    }

    protected static int toGravity(int gravity) {
        return GravityMapper.toGravity(gravity);
    }

    // Builds the background from the shape, color or image, layered with the stroke when one is set.
    private Drawable createBackground() {
        Drawable drawable = null;
        Drawable backgroundDrawable = null;
        Drawable strokeDrawable = null;

        // Negative values are clamped and written back into the fields.
        if (cornerRadius < 0) { cornerRadius = 0;}
        if (strokeWidth < 0) { strokeWidth = 0;}

        if (backgroundShape != null) {
            backgroundDrawable = backgroundShape.drawable;
            // The radius is applied to the wrapper only when positive, so a zero radius leaves the
            // shape's own corners.
            if (cornerRadius > 0) {
                backgroundShape.setCornerRadius(cornerRadius);
            }
        } else if (backgroundColor != null) {
            if (cornerRadius > 0) {
                float corner = cornerRadius;
                // RoundRectShape takes an x and a y radius for each of the four corners, hence
                // eight equal values.
                float[] cornerRadii = new float[] { corner,
                        corner,
                        corner,
                        corner,
                        corner,
                        corner,
                        corner,
                        corner };
                RoundRectShape shape = new RoundRectShape(cornerRadii, null, null);
                ShapeDrawable fill = new ShapeDrawable(shape);
                fill.getPaint().setStyle(Paint.Style.FILL);
                fill.getPaint().setColor(backgroundColor.toArgb());
                backgroundDrawable = fill;
            } else {
                backgroundDrawable = new ColorDrawable(backgroundColor.toArgb());
            }
        } else if (backgroundImage != null) {
            if (cornerRadius > 0) {
                Bitmap bitmap = backgroundImage.drawable.getBitmap();
                int radius = cornerRadius;
                // Draws an opaque rounded rectangle into a transparent bitmap of the same size,
                // then draws the image over it with SRC_IN, which keeps image pixels only inside
                // the rectangle; the radius is in bitmap pixels.
                Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(output);

                int color = 0xff424242;
                Paint paint = new Paint();
                Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                RectF rectF = new RectF(rect);

                paint.setAntiAlias(true);
                canvas.drawARGB(0, 0, 0, 0);
                paint.setColor(color);
                canvas.drawRoundRect(rectF, radius, radius, paint);

                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(bitmap, rect, rect, paint);

                backgroundDrawable = new BitmapDrawable(output);
            } else {
                backgroundDrawable = backgroundImage.drawable;
            }
        }

        if (strokeWidth > 0) {
            float corner = cornerRadius;
            float[] cornerRadii =
                    new float[] { corner, corner, corner, corner, corner, corner, corner, corner };
            // The inner corners of the ring get half the outer radius.
            int re = cornerRadius / 2;
            if (re < 0) {
                re = 0;
            }
            float[] rem = new float[] { re, re, re, re, re, re, re, re };
            // The ring is the band between the outer rounded rect and one inset by strokeWidth on
            // every side. For example, radius 10 and stroke 5 give a 5-pixel band with inner
            // corners of 5.
            RectF stroke = new RectF(strokeWidth, strokeWidth, strokeWidth, strokeWidth);
            ArgbColor resolved =
                    this.strokeColor == null ? ArgbColor.WHITE : this.strokeColor;
            RoundRectShape ringShape = new RoundRectShape(cornerRadii, stroke, rem);
            ShapeDrawable ring = new ShapeDrawable(ringShape);
            ring.getPaint().setStyle(Paint.Style.FILL);
            // The padding equals the band width, so content sits inside the ring.
            ring.setPadding(strokeWidth, strokeWidth, strokeWidth, strokeWidth);
            ring.getPaint().setColor(resolved.toArgb());

            strokeDrawable = ring;
        }

        if (backgroundDrawable != null || strokeDrawable != null) {
            if (backgroundDrawable == null || strokeDrawable == null) {
                if (backgroundDrawable != null) {
                    drawable = backgroundDrawable;
                } else {
                    drawable = strokeDrawable;
                }
            } else {
                // The stroke layer is drawn over the background.
                drawable = new LayerDrawable(new Drawable[] { backgroundDrawable, strokeDrawable });
            }
        }

        return drawable;
    }

    protected void applyBackground(Drawable drawable) {
        view.setBackgroundDrawable(drawable);
        if (drawable != null) {
            // With a background set, unset sides become an explicit 0, so applyPadding writes 0
            // instead of reading the padding the new drawable may have given the view.
            if (paddingLeft < 0) {
                paddingLeft = 0;
            }

            if (paddingRight < 0) {
                paddingRight = 0;
            }

            if (paddingTop < 0) {
                paddingTop = 0;
            }

            if (paddingBottom < 0) {
                paddingBottom = 0;
            }

            applyPadding();
        }
    }

    private void applyPadding() {
        int paddingLeft = this.paddingLeft;
        int paddingTop = this.paddingTop;
        int paddingRight = this.paddingRight;
        int paddingBottom = this.paddingBottom;

        // For example, paddingLeft 8 becomes dpToPx(8), while paddingTop -1 re-sends the view's
        // current top padding in pixels.
        paddingLeft = paddingLeft < 0
                ? view.getPaddingLeft()
                : DensityUtil.dpToPx(paddingLeft);

        paddingTop = paddingTop < 0
                ? view.getPaddingTop()
                : DensityUtil.dpToPx(paddingTop);

        paddingRight = paddingRight < 0
                ? view.getPaddingRight()
                : DensityUtil.dpToPx(paddingRight);

        paddingBottom = paddingBottom < 0
                ? view.getPaddingBottom()
                : DensityUtil.dpToPx(paddingBottom);

        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public void setBackgroundImage(BitmapInfo drawable) {
        ScreenNavigator.checkUiThread();
        backgroundImage = drawable;
        backgroundColor = null;
        backgroundShape = null;
        refreshBackground();
    }

    public void setBackgroundResource(int resourceId) {
        // Goes straight to applyBackground, with no UI-thread check, corners or stroke. The stored
        // sources are untouched, so the next refreshBackground replaces this drawable.
        applyBackground(ResourceLoader.loadDrawable(resourceId).drawable);
    }

    public final void setBackgroundColor(ArgbColor color) {
        ScreenNavigator.checkUiThread();
        backgroundColor = color;
        backgroundImage = null;
        backgroundShape = null;
        refreshBackground();
    }

    public final void setCornerRadiusDefault() {
        ScreenNavigator.checkUiThread();
        // Converted to pixels when set, unlike padding and sizes.
        cornerRadius = DensityUtil.dpToPx(5);
        refreshBackground();
    }

    public final void setMarginAll(int margin) {
        ScreenNavigator.checkUiThread();
        this.marginTop = margin;
        this.marginLeft = margin;
        this.marginRight = margin;
        this.marginBottom = margin;
        updateLayoutParams();
    }

    public final void setTouchListener(Predicate listener) {
        // This element is registered as the touch listener only while a Predicate is set.
        if (listener != null) {
            view.setOnTouchListener(this);
        } else {
            view.setOnTouchListener(null);
        }
        touchListener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Predicate listener = touchListener;
        if (listener != null) {
            // Events of the same gesture update one tracker; after the gesture ends, a new tracker
            // starts.
            if (touchInfo != null && !touchInfo.isEnded()) {
                touchInfo.update(event, 0.0f);
            } else {
                touchInfo = new TouchTracker(event, 0.0f);
            }

            Rect rect = new Rect();
            this.view.getDrawingRect(rect);
            // A last point outside the drawing rect flags the tracker as cancelled before the
            // Predicate sees it.
            if (!rect.contains(touchInfo.getLastX(), touchInfo.getLastY())) {
                touchInfo.cancelled = true;
            }
            listener.test(touchInfo);
        }
        // Returns false so the view's own touch handling, such as clicks, still runs.
        return false;
    }

    public void setClickListener(Closeable listener) {
        if (listener == null) {
            view.setOnClickListener(null);
        } else {
            // The wrapper calls close() on every click; null removes the click listener.
            view.setOnClickListener(new ElementClickListener(this, listener));
        }
    }

    public final int getId() {
        return view.getId();
    }

    public final View getView() {
        return view;
    }

    public final void setTag(Object obj) {
        tag = obj;
    }

    public final Object getTag() {
        return tag;
    }

    public void setVisible(boolean visible) {
        ScreenNavigator.checkUiThread();
        // GONE, so a hidden element takes no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEnabled(boolean enabled) {
        ScreenNavigator.checkUiThread();
        view.setEnabled(enabled);
    }

    public void setFocusable(boolean focusable) {
        ScreenNavigator.checkUiThread();
        view.setFocusable(focusable);
    }

    public final void setWidth(int width) {
        ScreenNavigator.checkUiThread();
        // Negative values are ignored; 0 is stored but layoutWidth treats it as no fixed size.
        if (width >= 0) {
            this.width = width;
            updateLayoutParams();
        }
    }

    public final void setHeight(int height) {
        ScreenNavigator.checkUiThread();
        if (height >= 0) {
            this.height = height;
            updateLayoutParams();
        }
    }

    public final void setPaddingAll(int padding) {
        setPaddings(padding, padding, padding, padding);
    }

    public final void setWeightOne() {
        ScreenNavigator.checkUiThread();
        weight = 1;
        updateLayoutParams();
    }

    public final void setPaddingTopDefault() {
        ScreenNavigator.checkUiThread();
        paddingTop = 5;
        applyPadding();
    }

    public final void setPaddings(int left, int top, int right, int bottom) {
        ScreenNavigator.checkUiThread();
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        applyPadding();
    }

    public final void setPaddingRight(int right) {
        ScreenNavigator.checkUiThread();
        paddingRight = right;
        applyPadding();
    }

    public final int getMarginLeft() {
        return marginLeft;
    }

    public final int getMarginTop() {
        return marginTop;
    }

    public final int getMarginRight() {
        return marginRight;
    }

    public final int getMarginBottom() {
        return marginBottom;
    }

    public final void updateLayoutParams() {
        // Replaces the view's params with new ones that LayoutParamsHelper builds from this
        // element.
        view.setLayoutParams(LayoutParamsHelper.getGenericLayoutParams(this));
    }
}

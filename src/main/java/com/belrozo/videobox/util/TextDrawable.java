/*
 * Draws a fixed string as a drawable. A centered StaticLayout, exactly as wide as the text needs,
 * lays it out once in the constructor. Offsets shift the text, padding adds space after it, and
 * both count toward the intrinsic size. Alpha and the color filter are stored and applied to the
 * paint at draw time.
 */
package com.belrozo.videobox.util;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class TextDrawable extends Drawable {
    public String text;
    public StaticLayout layout;
    public TextPaint paint;
    public Typeface typeface;
    public float textSize;
    public int textColor;
    public int alpha = -1;
    public ColorFilter colorFilter;

    public int offsetX = 0;
    public int offsetY = 0;
    public int paddingEnd = 0;
    public int paddingBottom = 0;

    public TextDrawable(final String text, Typeface typeface,
                        float textSize, int textColor) {
        this.text = text != null ? text : "";
        this.typeface = typeface;
        this.textSize = textSize;
        this.textColor = textColor;

        paint = new TextPaint();
        if (this.typeface != null) {
            paint.setTypeface(this.typeface);
        }
        paint.setTextSize(this.textSize);
        paint.setColor(this.textColor);
        paint.setAlpha(alpha);
        paint.setAntiAlias(true);

        // Rounds the measured width up to the next whole pixel so the layout does not wrap. For
        // example, 40.4 becomes 41 and 40.6 becomes 41.
        int width = (int) Math.ceil(StaticLayout.getDesiredWidth(this.text, paint));
        layout = new StaticLayout(this.text, paint, width,
                Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
    }

    /**
     * top moves the text down and bottom adds space below it. Both horizontal values are reset to
     * zero.
     */
    public void setOffset(int top, int bottom) {
        offsetX = 0;
        offsetY = top;
        paddingEnd = 0;
        paddingBottom = bottom;
    }

    @Override
    public void draw(Canvas canvas) {
        if (colorFilter != null) {
            paint.setColorFilter(colorFilter);
        }
        // setColor also replaces the alpha, so the alpha must be applied after it.
        paint.setColor(textColor);
        paint.setAlpha(alpha);

        canvas.save();
        // Translating shifts where the layout draws, but the layout's own width and height were
        // fixed at construction.
        canvas.translate(offsetX, offsetY);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        // Example: a layout 40 wide and 20 high, with setOffset(4, 6), reports 40 by 30.
        return layout.getWidth() + offsetX + paddingEnd;
    }

    @Override
    public int getIntrinsicHeight() {
        return layout.getHeight() + offsetY + paddingBottom;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}

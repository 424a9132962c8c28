/*
 * Replaces the characters a span covers with a fixed string when text is measured and drawn, so
 * the replacement's width alone sets the span's size.
 */
package com.belrozo.videobox.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class ReplacementTextSpan extends ReplacementSpan {
    public String text;

    public ReplacementTextSpan(final String text) {
        this.text = null == text ? "" : text;
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence,
                       int start, int end,
                       Paint.FontMetricsInt fontMetricsInt) {
        // Copies the paint's font metrics so the line keeps its normal ascent and descent. The
        // start and end of the span are ignored throughout.
        if (null != fontMetricsInt) {
            paint.getFontMetricsInt(fontMetricsInt);
        }
        return (int) paint.measureText(text, 0, text.length());
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence,
                     int start, int end,
                     float x, int top,
                     int y, int bottom, Paint paint) {
        canvas.drawText(text, 0, text.length(), x, y, paint);
    }
}

/*
 * Wraps another drawable and clips it to a rounded rectangle, or to a centered square when
 * circular, then strokes the clip edge. The clip is inset from the bounds by the stroke width.
 * When a fixed width and height are set, the intrinsic size keeps the wrapped drawable's aspect
 * ratio, with its shorter side equal to the smaller fixed dimension.
 */
package com.belrozo.videobox.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

import com.belrozo.videobox.VideoBoxApplication;

import us.zoom.androidlib.utils.ZmUIUtils;

public final class RoundedInsetDrawable extends InsetDrawable {
    /**
     * Corner radius as a fraction of the drawn width and height.
     */
    public float radius = 0.0f;
    public int strokeColor = Color.WHITE;
    public int strokeWidth;
    public boolean circular = true;
    public int fixedWidth = 0;
    public int fixedHeight = 0;

    public RoundedInsetDrawable(Drawable drawable, float radius, int strokeColor) {
        // Defaults to circular, no fixed size and a one-dp stroke.
        this(drawable, radius, strokeColor, true, 0, 0, ZmUIUtils.dip2px(VideoBoxApplication.getInstance(), 1));
    }

    public RoundedInsetDrawable(final Drawable drawable, float radius, int strokeColor,
                                boolean circular, int fixedWidth, int fixedHeight,
                                int strokeWidth) {
        super(drawable, 0);
        this.radius = radius;
        this.strokeColor = strokeColor;
        this.circular = circular;
        this.fixedWidth = fixedWidth;
        this.fixedHeight = fixedHeight;
        this.strokeWidth = strokeWidth;
    }

    /**
     * Returns true if either dimension changed.
     */
    private boolean updateSize(int w, int h) {
        boolean updated = false;
        if (fixedWidth != w) {
            fixedWidth = w;
            updated = true;
        }
        if (fixedHeight != h) {
            fixedHeight = h;
            updated = true;
        }
        return updated;
    }

    private void setRadius(float percent) {
        radius = percent;
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    @Override
    public int getIntrinsicWidth() {
        // Example: a fixed size of 100 by 80 with a 200 by 100 drawable gives dw = 80, then 200 *
        // 80 / 100 = 160. The height stays 80, so 160 by 80 keeps the drawable's 2:1 shape.
        if (fixedWidth > 0 && fixedHeight > 0) {
            int dw = Math.min(fixedWidth, fixedHeight);
            int iw = super.getIntrinsicWidth();
            int ih = super.getIntrinsicHeight();
            if (iw > ih) {
                dw = iw * dw / ih;
            }
            return dw;
        } else {
            return super.getIntrinsicWidth();
        }
    }

    @Override
    public int getIntrinsicHeight() {
        if (fixedWidth > 0 && fixedHeight > 0) {
            int dh = Math.min(fixedWidth, fixedHeight);
            int iw = super.getIntrinsicWidth();
            int ih = super.getIntrinsicHeight();
            // Mirrors the width rule: a drawable taller than it is wide scales its height up from
            // the smaller fixed dimension.
            if (iw < ih) {
                dh = ih * dh / iw;
            }
            return dh;
        } else {
            return super.getIntrinsicHeight();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        final Rect bounds = getBounds();
        final Rect rect = new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
        rect.inset(strokeWidth, strokeWidth);
        final RectF rectf = new RectF(rect);
        if (circular) {
            float d = Math.min(rectf.width(), rectf.height());
            // Shrinks the longer side evenly so the rectangle becomes a square centered in the
            // inset bounds. For 100 by 60, this insets 20 on each side horizontally.
            rectf.inset((rectf.width() - d) / 2, (rectf.height() - d) / 2);
        }
        // Radii are the fraction times the inset rectangle's width and height, taken before any
        // squaring. A radius of 0.5 on 100 by 60 gives 50 and 30.
        final float radiusX = radius * rect.width();
        final float radiusY = radius * rect.height();
        final Path clipPath = new Path();
        clipPath.addRoundRect(rectf, radiusX, radiusY, Path.Direction.CCW);
        // Saving and restoring keeps the clip to the wrapped drawable, so the stroke below is
        // drawn without it.
        canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restore();

        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // The stroke is centered on the clip path, so half of it lies over the image edge and half
        // in the margin left by the inset.
        canvas.drawPath(clipPath, paint);
    }
}

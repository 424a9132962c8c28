/*
 * Draws a ShapeDrawable's shape and then a stroked rounded-rectangle outline over it in a given
 * color and width. The top corners always get the radius, and the bottom corners get it only when
 * roundBottom is set.
 */
package com.belrozo.videobox.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;

public final class BorderShapeDrawable extends ShapeDrawable {
    public int strokeWidth;
    public int strokeColor;
    public boolean roundBottom;
    public int radius;

    public BorderShapeDrawable(Shape shape, int strokeWidth, int strokeColor, int radius, boolean roundBottom) {
        super(shape);
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.radius = radius;
        this.roundBottom = roundBottom;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // Eight radii as x,y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners, the order Path.addRoundRect expects. Indices 4 to 7 are the bottom corners.
        float[] radius = {0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
        if (roundBottom) {
            radius[4] = this.radius;
            radius[5] = this.radius;
            radius[6] = this.radius;
            radius[7] = this.radius;
        }
        radius[0] = this.radius;
        radius[1] = this.radius;
        radius[2] = this.radius;
        radius[3] = this.radius;

        Rect bounds = getBounds();

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(strokeColor);

        RectF rectF = new RectF();
        // A stroke is centered on its path, so insetting by half its width keeps it inside the
        // bounds. Integer division makes a 5 px stroke inset by 2.
        int halfWidth = strokeWidth / 2;
        rectF.left = bounds.left + halfWidth;
        rectF.top = bounds.top + halfWidth;
        rectF.right = bounds.right - halfWidth;
        rectF.bottom = bounds.bottom - halfWidth;

        Path path = new Path();
        path.addRoundRect(rectF, radius, Path.Direction.CW);

        canvas.drawPath(path, paint);
    }
}

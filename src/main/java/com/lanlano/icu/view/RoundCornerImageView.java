/*
 * ImageView that clips its image to a rectangle with separately rounded corners. Radii come from
 * the RoundCornerImageView styleable, or from dp arguments, and any corner left at 0 takes the
 * shared cornerRadius. onLayout stores the view size, and onDraw builds a path with a quadratic
 * curve at each corner and clips the canvas to it before the image is drawn. No clipping happens
 * when the radii do not fit the current size.
 */
package com.lanlano.icu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.lanlano.icu.R;

import app.util.DensityUtil;

/**
 * 圆角Imageview
 */
public class RoundCornerImageView extends AppCompatImageView {

    public int defaultRadius = 0; //默认倒角的半径为0

    //统一的倒角半径及四个角落的弧形半径
    public int cornerRadius, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius;

    //View的宽度、高度
    public float viewWidth, viewHeight;

    /**
     * The chain this(context, null) reaches the three-argument constructor, which already calls
     * readAttributes, so this call repeats it with the same input.
     */
    public RoundCornerImageView(Context context) {
        this(context, null);
        readAttributes(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0); //调用三个参数的构造方法

        readAttributes(context, attrs);
    }

    //构造方法
    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs);
    }

    // 以dp指定四个角的半径
    public RoundCornerImageView(Context context, int topLeft, int topRight, int bottomRight, int bottomLeft) {
        this(context, null);
        // These overwrite the corner radii read by the chained constructor; cornerRadius keeps its
        // attribute value.
        topLeftRadius = DensityUtil.dpToPx(context, topLeft);
        topRightRadius = DensityUtil.dpToPx(context, topRight);
        bottomRightRadius = DensityUtil.dpToPx(context, bottomRight);
        bottomLeftRadius = DensityUtil.dpToPx(context, bottomLeft);
    }

    // includes dp to px
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        // Values come back as whole pixels; each unset attribute yields defaultRadius, which is 0.
        cornerRadius = ta.getDimensionPixelOffset(2, defaultRadius);
        topLeftRadius = ta.getDimensionPixelOffset(1, defaultRadius);
        topRightRadius = ta.getDimensionPixelOffset(4, defaultRadius);
        bottomRightRadius = ta.getDimensionPixelOffset(3, defaultRadius);
        bottomLeftRadius = ta.getDimensionPixelOffset(0, defaultRadius);

        // A corner equal to 0, whether unset or set to 0, falls back to cornerRadius. For example,
        // cornerRadius 16 with topLeft 0 gives topLeft 16, so a single corner cannot be made
        // square while cornerRadius is nonzero.
        if (defaultRadius == topLeftRadius) topLeftRadius = cornerRadius;
        if (defaultRadius == topRightRadius) topRightRadius = cornerRadius;
        if (defaultRadius == bottomRightRadius) bottomRightRadius = cornerRadius;
        if (defaultRadius == bottomLeftRadius) bottomLeftRadius = cornerRadius;

        // The TypedArray goes back to the system here and must not be read after this.
        ta.recycle();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Cached for onDraw; both stay 0 until the first layout.
        viewWidth = this.getWidth();
        viewHeight = this.getHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {

        //如果View的宽度小于倒角总宽度 或者 View的高度不大于倒角总高度则不执行裁剪
        int totalW = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        int totalH = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);

        if (viewWidth < totalW || viewHeight <= totalH) {
            super.onDraw(canvas);
            return;
        }

        //设置绘图路径
        Path path = new Path();
        // The path runs clockwise from the end of the top-left curve. Each quadTo uses the real
        // corner as its control point, which gives a rounded curve rather than an exact circular
        // arc.
        path.moveTo(topLeftRadius, 0);  // 起始位置
        path.lineTo(viewWidth - topRightRadius, 0);  // 右上角横线位置
        path.quadTo(viewWidth, 0, viewWidth, topRightRadius);  // 绘制右上角弧线

        path.lineTo(viewWidth, viewHeight - bottomRightRadius);  // 右边竖线位置
        path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);  // 绘制右下角弧线
        path.lineTo(bottomLeftRadius, viewHeight);  // 底部横线位置
        path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);  // 绘制左下角弧线

        path.lineTo(0, topLeftRadius);  // 左边竖线位置
        path.quadTo(0, 0, topLeftRadius, 0);  // 绘制左上角弧线

        // Only the image drawn by super.onDraw is clipped; the background is drawn before onDraw
        // is called.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}

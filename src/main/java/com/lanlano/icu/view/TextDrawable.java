/*
 * Text view that shows optional left, top and right compound drawables at sizes given in XML.
 * readAttributes loads up to three drawables from the TextDrawable styleable, each with a width
 * and height that default to 20 dp. onMeasure applies those sizes as bounds, and onDraw hands the
 * current drawables to setCompoundDrawables, so drawables changed through the setters show up on
 * later passes.
 */
package com.lanlano.icu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanlano.icu.R;

/**
 * textView 左、上、右三个方向的drawable
 */
public class TextDrawable extends AppCompatTextView {

    public Context context;

    //存储drawable
    public Drawable drawableLeft, drawableTop, drawableRight;

    //drawable的宽度、高度
    public int drawableLeftWidth, drawableLeftHeight,
            drawableTopWidth, drawableTopHeight,
            drawableRightWidth, drawableRightHeight;

    public TextDrawable(Context context) {
        super(context);

        this.context = context;
        readAttributes(context, null);
    }

    public TextDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        readAttributes(context, attrs);
    }

    public TextDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        readAttributes(context, attrs);
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 20 dp at density 2.625 gives 52.5
     * + 0.5 = 53.
     */
    public int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + (float) 0.5);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextDrawable);

        drawableLeft = ta.getDrawable(0);
        drawableRight = ta.getDrawable(3);
        drawableTop = ta.getDrawable(6);

        // Sizes are read only for drawables that are present; an absent one keeps a width and
        // height of 0.
        if (drawableLeft != null) {
            // Width and height come from different indices: widths at 2, 5 and 8 and heights at 1,
            // 4 and 7.
            drawableLeftWidth = ta.getDimensionPixelOffset(2, dpToPx(context, 20));
            drawableLeftHeight = ta.getDimensionPixelOffset(1, dpToPx(context, 20));
        }

        if (drawableRight != null) {
            drawableRightWidth = ta.getDimensionPixelOffset(5, dpToPx(context, 20));
            drawableRightHeight = ta.getDimensionPixelOffset(4, dpToPx(context, 20));
        }

        if (drawableTop != null) {
            drawableTopWidth = ta.getDimensionPixelOffset(8, dpToPx(context, 20));
            drawableTopHeight = ta.getDimensionPixelOffset(7, dpToPx(context, 20));
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The drawables are handed over after the text is drawn; there is never a bottom drawable.
        setCompoundDrawables(drawableLeft, drawableTop, drawableRight, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Bounds are applied after super.onMeasure, which measured with the compound drawables
        // already attached.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (drawableLeft != null) {
            drawableLeft.setBounds(0, 0, drawableLeftWidth, drawableLeftHeight);
        }

        if (drawableRight != null) {
            drawableRight.setBounds(0, 0, drawableRightWidth, drawableRightHeight);
        }

        if (drawableTop != null) {
            drawableTop.setBounds(0, 0, drawableTopWidth, drawableTopHeight);
        }
    }

    /**
     * A drawable set here is sized with drawableTopWidth and drawableTopHeight from XML; if no top
     * drawable was declared, both are 0 and the new one gets 0x0 bounds.
     */
    public void setDrawable(Drawable drawable) {
        this.drawableTop = drawable;
        invalidate();
    }

    public void setDrawableLeft(Drawable drawable) {
        this.drawableLeft = drawable;
        invalidate();
    }

    public void setDrawableRight(Drawable drawable) {
        this.drawableRight = drawable;
        invalidate();
    }

    public void setDrawableTop(int resId) {
        // Resolved through the context saved by the constructor; the bounds come from the sizes
        // read in readAttributes, as with the Drawable setters.
        this.drawableTop = this.context.getResources().getDrawable(resId);
        invalidate();
    }

    public void setDrawableLeft(int resId) {
        this.drawableLeft = this.context.getResources().getDrawable(resId);
        invalidate();
    }

    public void setDrawableRight(int resId) {
        this.drawableRight = this.context.getResources().getDrawable(resId);
        invalidate();
    }
}

/*
 * Text view whose left compound drawable is read from index 0 of the HomepageRadioButton styleable
 * and sized to 30x30 dp. Only the two-argument constructor, the one layout inflation uses, applies
 * it; the others leave the default drawables.
 */
package com.lanlano.icu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanlano.icu.ICUApplication;
import com.lanlano.icu.R;

import app.util.DensityUtil;

/**
 * 首页底部导航textView
 */
public class MainFragmentTextViewRight extends AppCompatTextView {


    public Drawable icon;

    public MainFragmentTextViewRight(Context context) {
        super(context);
    }

    public MainFragmentTextViewRight(Context context, AttributeSet attrs) {
        super(context, attrs);
        //android:drawableLeft 方法
        TypedArray arr=context.obtainStyledAttributes(attrs, R.styleable.HomepageRadioButton);
        icon=arr.getDrawable(0);
        icon.setBounds(0, 0, DensityUtil.dpToPx(ICUApplication.appContext,30), DensityUtil.dpToPx(ICUApplication.appContext,30));
        // The icon goes in the first (left) slot with these bounds, which setCompoundDrawables
        // keeps as set.
        setCompoundDrawables(icon,null,  null, null);
    }

    public MainFragmentTextViewRight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

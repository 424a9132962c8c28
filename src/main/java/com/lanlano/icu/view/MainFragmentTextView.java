/*
 * Text view whose top compound drawable is read from index 0 of the HomepageRadioButton styleable
 * and sized to 67x67 dp. Only the two-argument constructor, the one layout inflation uses, applies
 * it; the others leave the text view's default drawables.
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
public class MainFragmentTextView extends AppCompatTextView {


    public Drawable icon;

    public MainFragmentTextView(Context context) {
        super(context);
    }

    public MainFragmentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //android:drawableTop 方法
        TypedArray arr=context.obtainStyledAttributes(attrs, R.styleable.HomepageRadioButton);
        icon=arr.getDrawable(0);
        // These bounds are kept because setCompoundDrawables does not reset them from the
        // drawable's own size.
        icon.setBounds(0, 0, DensityUtil.dpToPx(ICUApplication.appContext,67), DensityUtil.dpToPx(ICUApplication.appContext,67));
        setCompoundDrawables(null,icon, null, null);
    }

    public MainFragmentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * Radio button for the home page bottom bar whose top compound drawable is read from index 0 of
 * the HomepageRadioButton styleable and sized to 20x20 dp. Only the two-argument constructor, the
 * one layout inflation uses, sets the icon; the other constructors keep the default drawables.
 */
package com.lanlano.icu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.lanlano.icu.ICUApplication;
import com.lanlano.icu.R;

import app.util.DensityUtil;

/**
 * 首页底部导航radioButton
 */
public class HomePageRadioButton extends AppCompatRadioButton {


    public Drawable icon;

    public HomePageRadioButton(Context context) {
        super(context);
    }

    public HomePageRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        //android:drawableTop 方法
        TypedArray arr=context.obtainStyledAttributes(attrs, R.styleable.HomepageRadioButton);
        icon=arr.getDrawable(0);
        // setCompoundDrawables, unlike its WithIntrinsicBounds form, uses these bounds, so the
        // icon draws 20 dp square whatever its own size.
        icon.setBounds(0, 0, DensityUtil.dpToPx(ICUApplication.appContext,20), DensityUtil.dpToPx(ICUApplication.appContext,20));
        setCompoundDrawables(null,icon, null, null);
    }

    public HomePageRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

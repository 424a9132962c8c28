/*
 * ViewPager whose page changes go through the FixedDurationScroller held by a ViewPagerScroller. A
 * jump of more than one page runs with the scroller's fixed-duration flag on and then switches it
 * off; a move to an adjacent page runs with the flag off. The one-argument setCurrentItem always
 * asks for a smooth scroll.
 */
package com.lanlano.icu.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import app.dialog.FixedDurationScroller;
import app.dialog.ViewPagerScroller;

/**
 * 通过增强的 Viewpager 实现 和fragment 均衡切换效果
 */
public class SuperViewPager extends ViewPager {

    public SuperViewPager(Context context) {
        this(context, null);
    }

    public SuperViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Created in the two-argument constructor, which the one-argument constructor also
        // reaches, so every instance has a helper before any setCurrentItem call made here.
        pageSwitchHelper = new ViewPagerScroller(this);
    }

    public ViewPagerScroller pageSwitchHelper;

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * 跳过多个页面时采用瞬间滚动到指定页面的方式，
     * 只切换到相邻页面时则用平常的方式滚动。
     */
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        FixedDurationScroller scroller = pageSwitchHelper.getScroller();
        int currentItem = getCurrentItem();

        // For example, going from page 0 to page 3 (distance 3) takes the fixed-duration path,
        // while going from 2 to 3 does not.
        if (Math.abs(currentItem - item) > 1) { // 需要跳过的页面
            // 设置立即完成动画
            scroller.setFixedDuration(true);

            // 执行跳页方法
            super.setCurrentItem(item, smoothScroll);

            // 设置回动画效果
            scroller.setFixedDuration(false);
        } else {
            // Cleared on this path too, so adjacent moves always run with the flag off.
            scroller.setFixedDuration(false);

            super.setCurrentItem(item, smoothScroll);
        }
    }
}

/*
 * LinearLayoutManager whose smooth scroll uses a scroller that places the target item's center at
 * the center of the list's visible area, at a pace based on screen density.
 */
package com.lanlano.icu.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 平滑滚动时把目标项居中显示的LayoutManager
 */
public class CenterLayoutManager extends LinearLayoutManager {


    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        super.smoothScrollToPosition(recyclerView, state, position);
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    //居中修饰类
    public static class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Ignores snapPreference and returns the distance between the two centers. Example:
            // box 0..1000 and view 100..300 give 500 - 200 = 300, so the view moves 300 px.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        //返回:滑过1px时经历的时间(ms)
        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // This works out to 100 ms per inch. At 400 dpi a pixel takes 0.25 ms, so a 1000 px
            // scroll takes about 250 ms.
            return 100f / (float)displayMetrics.densityDpi;
        }
    }

}

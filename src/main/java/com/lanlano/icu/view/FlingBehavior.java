/*
 * App bar behaviour that rewrites nested fling input using the direction of the last nested
 * pre-scroll. onNestedPreScroll records whether that drag moved down (dy > 0). onNestedFling flips
 * the velocity's sign when it disagrees with that record. For a RecyclerView target with a
 * resulting negative velocity, it also marks the fling consumed once the first attached child's
 * adapter position is past 3.
 */
package com.lanlano.icu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class FlingBehavior extends AppBarLayout.Behavior {

    public boolean scrolledDown;

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                 View target, float velocityX, float velocityY, boolean consumed) {

        float finalY = velocityY;

        // && binds tighter than ||. For example, a velocity of 2000 after an upward drag
        // (scrolledDown false) becomes -2000, while a velocity that agrees with the last drag is
        // kept.
        if (velocityY > 0 && !scrolledDown || velocityY < 0 && scrolledDown) {
            finalY = velocityY * -1;
        }

        if (target instanceof RecyclerView && finalY < 0) {
            RecyclerView recyclerView = (RecyclerView) target;
            // getChildAt(0) is the first attached child; a position above 3 means item 4 or later
            // is at the top.
            consumed = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) > 3;
        }

        return super.onNestedFling(coordinatorLayout, child, target, velocityX, finalY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                  View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // Recorded after the super call; a dy of 0 counts as not scrolled down.
        scrolledDown = dy > 0;
    }
}

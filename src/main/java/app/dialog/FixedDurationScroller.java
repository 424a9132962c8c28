/*
 * A Scroller that eases with a quintic ease-out curve by default. It can be switched so that every
 * scroll started through startScroll finishes with duration 0.
 */
package app.dialog;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedDurationScroller extends Scroller {
    public static final Interpolator QUINT_OUT = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            // Computes (t-1)^5+1. t=0 gives 0, t=0.5 gives 0.96875 and t=1 gives 1, so most of the
            // distance is covered early and the end slows down.
            return (t - 1f) * (t - 1f) * (t - 1f) * (t - 1f) * (t - 1f) + 1f;
        }
    };

    public boolean fixedDuration;

    public FixedDurationScroller(Context context) {
        this(context, QUINT_OUT);
    }

    public FixedDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setFixedDuration(boolean fixedDuration) {
        this.fixedDuration = fixedDuration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // With a fixed duration the scroll jumps immediately
        if (fixedDuration)
            super.startScroll(startX, startY, dx, dy, 0);
        else
            super.startScroll(startX, startY, dx, dy, duration);
    }
}

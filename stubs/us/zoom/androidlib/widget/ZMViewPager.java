// Plain stand-in for the meeting UI host's ZMViewPager (not rebuilt): members called only, neutral answers.
package us.zoom.androidlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class ZMViewPager extends ViewPager {
    public ZMViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}

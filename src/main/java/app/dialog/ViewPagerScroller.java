package app.dialog;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Puts a FixedDurationScroller into the pager in place of its own scroller, so that page
 * switches can be made instant.
 */
public class ViewPagerScroller {

    public FixedDurationScroller scroller;

    public ViewPagerScroller(ViewPager viewPager) {
        scroller = new FixedDurationScroller(viewPager.getContext());
        try {
            // mScroller is a private ViewPager field reached by reflection. If it is missing or
            // cannot be set, the exception is only printed and the pager keeps its own scroller.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public FixedDurationScroller getScroller() {
        return scroller;
    }
}

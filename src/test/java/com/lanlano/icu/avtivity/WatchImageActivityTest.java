/*
 * Checks the picture viewer, given three image URLs and a start index under the postion key. It
 * pages through the images in a ViewPager and keeps an indicator list of booleans in step, with
 * true only at the current page. The pictures helper counts pager pages whose zoomable image view
 * has loaded an image.
 */
package com.lanlano.icu.avtivity;

import static com.lanlano.icu.AppTestSupport.startBackend;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lanlano.icu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapter.IndicatorAdapter;

@RunWith(RobolectricTestRunner.class)
public class WatchImageActivityTest {

    /** A post's pictures open at the tapped one; paging moves the indicator. */
    @Test
    public void picturesOpenAtTheTappedOneAndPage() {
        startBackend();
        ArrayList<String> urls = new ArrayList<>(Arrays.asList("http://api.medapp.example/files/post-2a.png",
                "http://api.medapp.example/files/post-2b.png", "http://api.medapp.example/files/post-2c.png"));
        // The key is spelled postion, as the activity reads it, and index 1 opens on the middle
        // picture.
        Intent intent = new Intent().putStringArrayListExtra("imageUrls", urls).putExtra("postion", 1);
        WatchImageActivity activity = Robolectric.buildActivity(WatchImageActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.watch_imageview_vp);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        IndicatorAdapter indicator = (IndicatorAdapter) ((RecyclerView) activity.findViewById(R.id.watch_imageview_type_rv)).getAdapter();
        assertEquals(Arrays.asList(false, true, false), indicator.data);

        // Starting at page 1, the pager's default offscreen limit of one keeps pages 0 to 2
        // attached, so all three pictures can load.
        waitFor(() -> pictures(pager) == 3);

        pager.setCurrentItem(2);
        // Idling the main looper lets the page-change callback update the indicator before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(false, false, true), indicator.data);
        pager.setCurrentItem(0);
        assertEquals(Arrays.asList(true, false, false), (List<Boolean>) indicator.data);
    }

    private static int pictures(ViewPager pager) {
        int shown = 0;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (((SubsamplingScaleImageView) pager.getChildAt(i).findViewById(R.id.fragment_watch_img_ssi)).hasImage()) {
                shown++;
            }
        }
        return shown;
    }
}

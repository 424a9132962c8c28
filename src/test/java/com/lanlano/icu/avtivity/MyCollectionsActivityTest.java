/*
 * Robolectric test of the collections list for a logged-in DOCTOR. It first collects playback 1
 * through ApiService.addCollection, as the playback screen would, and waits for status 200. The
 * list then holds two rows, the article and the playback. Each row must start its own screen with
 * its id: ArticleActivity with articleId and PlayBackVideoActivity with videoId.
 */
package com.lanlano.icu.avtivity;

import static com.lanlano.icu.AppTestSupport.DOCTOR;
import static com.lanlano.icu.AppTestSupport.logIn;
import static com.lanlano.icu.AppTestSupport.row;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static com.lanlano.icu.avtivity.EditUserInfoActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlano.icu.AppTestSupport;
import com.lanlano.icu.R;
import com.lanlano.icu.bean.HttpResultBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.network.ApiCallback;
import app.network.ApiService;

@RunWith(RobolectricTestRunner.class)
public class MyCollectionsActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        logIn(DOCTOR);
    }

    @Test
    public void theCollectionsAreListedAndEachOpens() {
        // a playback collected as its screen collects it
        AtomicInteger code = new AtomicInteger();
        // The screen's list call is not made until after this collection succeeds, so the playback
        // is sure to be in it.
        Map<String, Object> params = new HashMap<>();
        params.put("content_id", 1L);
        params.put("content_type", "LIVE_METTING_PLAYBACK");
        ApiService.addCollection(params, new ApiCallback() {
            @Override
            public void onResult(int status, HttpResultBean result) {
                code.set(status);
            }
        });
        // The callback runs off the test thread, so the status goes through an AtomicInteger and
        // the test polls it.
        waitFor(() -> code.get() == 200);

        MyCollectionsActivity screen = Robolectric.buildActivity(MyCollectionsActivity.class).setup().get();
        // Only the playback is added here; the article row must already be collected on the server
        // for DOCTOR.
        waitFor(() -> screen.rows.size() == 2);
        RecyclerView list = screen.findViewById(R.id.my_list_rv);
        row(list, "ARDS 诊治指南解读").performClick();
        // idle runs the click's posted work so the started intent can be read.
        idle();
        Intent article = shadowOf(screen).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());
        // The -1 default makes a missing extra fail the check rather than pass as 0.
        assertEquals(1L, article.getLongExtra("articleId", -1));
        row(list, "重症超声回顾").performClick();
        idle();
        Intent playback = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayBackVideoActivity.class.getName(), playback.getComponent().getClassName());
        assertEquals(1L, playback.getLongExtra("videoId", -1));
    }
}

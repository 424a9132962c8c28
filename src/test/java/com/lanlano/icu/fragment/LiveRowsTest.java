/*
 * Runs one shared sequence of clicks on a live sessions list, once for the home feed's second row
 * and once for the search results' live list. Each test supplies only three things: how to find a
 * session's status view by position, the cover image, and the toast text for an ended session.
 * checkSessions checks, in order: a report reaching the backend; a web-view launch with the user's
 * ids; the ended toast; a playback launch; and the cover's banner web view. Each
 * getNextStartedActivity call takes one recorded launch, so the clicks must keep this order for
 * each check to see its own launch.
 */
package com.lanlano.icu.fragment;

import static com.lanlano.icu.AppTestSupport.DOCTOR;
import static com.lanlano.icu.AppTestSupport.logIn;
import static com.lanlano.icu.AppTestSupport.runUserService;
import static com.lanlano.icu.AppTestSupport.startBackend;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static com.lanlano.icu.avtivity.LiveMeetingActivityTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlano.icu.R;
import com.lanlano.icu.avtivity.BannerWebViewActivity;
import com.lanlano.icu.avtivity.HomePageActivity;
import com.lanlano.icu.avtivity.HomePageSearchActivity;
import com.lanlano.icu.avtivity.LiveMeetingWebViewActivity;
import com.lanlano.icu.avtivity.PlayBackVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.IntFunction;

import backend.BackendServer;

/** The live rows of the home feed and of the search results act as the meeting list's do. */
@RunWith(RobolectricTestRunner.class)
public class LiveRowsTest {

    /**
     * The IntFunction maps a list position to that session's clickable view. The two screens use
     * different lists and view ids, which is why the lookup is passed in.
     */
    static void checkSessions(Activity activity, IntFunction<View> session, View cover, String endedToast) {
        session.apply(0).performClick();
        // Session 0 starts no screen that is checked. Its effect shows only on the backend, as a
        // reports row with content id 11, so waitFor polls until the table holds it.
        waitFor(() -> BackendServer.table("reports").contains("\"content_id\":\"11\""));
        session.apply(1).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveMeetingWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The check stops at "token=", so the token's value itself is never compared. The open id,
        // member id and user name must match the logged-in doctor.
        assertTrue(web.getStringExtra("url").contains("/h5/live/12?&openId=o5e1c2a9e1001&memberId=6f1c2a9e-5b0e-4c1e-9a31-7d2a00001001&userName=张明&token="));
        session.apply(4).performClick();
        // Session 4 starts nothing that is checked here; only the latest toast must equal the text
        // passed in.
        assertEquals(endedToast, ShadowToast.getTextOfLatestToast());
        session.apply(5).performClick();
        Intent playback = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayBackVideoActivity.class.getName(), playback.getComponent().getClassName());
        // Session 5 must open playback for video 1; a default of 0 would fail if the extra were
        // missing.
        assertEquals(1, playback.getLongExtra("videoId", 0));
        cover.performClick();
        assertEquals(BannerWebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHomeFeedsLiveRowActsByStatusAndType() {
        startBackend();
        logIn(DOCTOR);
        runUserService();
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // Thanks to &&, get(0) is reached only once the fragments list is non-empty; checking rows
        // first would throw while the list is still empty.
        waitFor(() -> home.homeFragment.fragments.size() > 0 && ((MainFragment) home.homeFragment.fragments.get(0)).rows.size() > 0);
        MainFragment main = (MainFragment) home.homeFragment.fragments.get(0);
        // Position 1 of the main feed is the row that holds the nested live list and the live
        // cover.
        View row = item(main.mainFragmentRv, 1);
        RecyclerView lives = row.findViewById(R.id.rlv_lives);
        checkSessions(home, i -> item(lives, i).findViewById(R.id.statusText), row.findViewById(R.id.iv_convent_cover_live), "直播已结束");
    }

    @Test
    public void theSearchResultsLiveRowActsByStatusAndType() {
        startBackend();
        logIn(DOCTOR);
        runUserService();
        HomePageSearchActivity search = Robolectric.buildActivity(HomePageSearchActivity.class).setup().get();
        search.homepageSearchInputEt.setText("重症");
        // Submits the keyword through the keyboard's search action instead of tapping the search
        // icon.
        search.homepageSearchInputEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SynthesizeFragment fragment = search.synthesizeFragment;
        // A non-null liveAdapter is taken as the sign that the live results are bound.
        waitFor(() -> fragment.liveAdapter != null);
        checkSessions(search, i -> item(fragment.itemMainfragmentLiveRv, i).findViewById(R.id.public_li_item_state),
                fragment.itemMainfragmentLiveImg, "会议已结束");
    }
}

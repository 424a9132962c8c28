/*
 * Opens the live-meeting list for a column and clicks each session's status button to see where it
 * leads. An in-progress SDK-type meeting goes through MeetingManager, and an in-progress web
 * meeting opens a web page. Sessions that have not started or have ended only show a toast, and
 * one session starts playback. Joins are checked in the backend's reports table. The helpers lay
 * out the nested lists by hand so that rows exist to click. A second test shows that without a
 * login a click leads only to the login screen.
 */
package com.lanlano.icu.avtivity;

import static com.lanlano.icu.AppTestSupport.DOCTOR;
import static com.lanlano.icu.AppTestSupport.logIn;
import static com.lanlano.icu.AppTestSupport.runUserService;
import static com.lanlano.icu.AppTestSupport.startBackend;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlano.icu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.MeetingManager;
import app.util.PrefsHelper;
import backend.BackendServer;
import us.zoom.sdk.ZoomSDK;

@RunWith(RobolectricTestRunner.class)
public class LiveMeetingActivityTest {

    /** The row's view at this position, once the list has been laid out. */
    public static View item(RecyclerView list, int position) {
        // Measured with unspecified specs and laid out at 1000 by 4000 so the list binds holders
        // for the positions shown; if the position was not bound, reading itemView throws a
        // NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Sessions sit in an inner list inside the first row of the outer list. The session index
     * counts within that inner list, and its status text is the view that gets clicked.
     */
    static View session(LiveMeetingActivity activity, int session) {
        RecyclerView lives = item(activity.liveMeetingActiviRv, 0).findViewById(R.id.titleRecycle);
        return item(lives, session).findViewById(R.id.statusText);
    }

    static LiveMeetingActivity open(String columnCode) {
        Intent intent = new Intent().putExtra("title", "直播").putExtra("column_code", columnCode);
        LiveMeetingActivity activity = Robolectric.buildActivity(LiveMeetingActivity.class, intent).setup().get();
        // Rows arrive from a request, so opening waits until at least one has been loaded.
        waitFor(() -> activity.rows.size() > 0);
        return activity;
    }

    @Test
    public void sessionsActByStatusAndType() {
        startBackend();
        logIn(DOCTOR);
        runUserService();
        LiveMeetingActivity activity = open("YUN_ICU");
        // The YUN_ICU column has two rows, and the first holds sessions 0 to 5 used below.
        assertEquals(2, activity.rows.size());

        // an ongoing meeting of the SDK: the join goes through MeetingManager into the SDK, whose
        // licence check refuses it (init is retried twice), and the join is reported
        MeetingManager.initRetryCount = 0;
        session(activity, 0).performClick();
        waitFor(() -> BackendServer.table("reports").contains("\"content_id\":\"11\""));
        assertEquals(2, MeetingManager.initRetryCount);
        assertFalse(ZoomSDK.getInstance().isInitialized());
        assertTrue(BackendServer.table("reports").contains("\"event_type\":\"JOIN_LIVE\",\"content_type\":\"ZOOM\""));
        // No activity was started, since the SDK join stays inside MeetingManager.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // an ongoing web meeting: its page with the user's parameters, reported on the first load
        session(activity, 1).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(12, web.getLongExtra("meetingId", 0));
        assertEquals("全国重症医学直播周", web.getStringExtra("contentTitle"));
        // The expected URL is built from the meeting id 12, the stored openId, user id and token,
        // and the seeded user's name.
        String url = "http://api.medapp.example/h5/live/12?&openId=" + PrefsHelper.getOpenId() + "&memberId="
                + PrefsHelper.getUserId() + "&userName=张明&token=" + PrefsHelper.getToken();
        assertEquals(url, web.getStringExtra("url"));
        LiveMeetingWebViewActivity page = Robolectric.buildActivity(LiveMeetingWebViewActivity.class, web).setup().get();
        assertEquals(url, shadowOf(page.liveMeetingWebView).getLastLoadedUrl());
        // onPageFinished is fired twice by hand, yet only one WEB report is written. Splitting
        // with limit -1 on the marker yields one piece more than its occurrences, so a length
        // minus one of 1 means exactly one.
        shadowOf(page.liveMeetingWebView).getWebViewClient().onPageFinished(page.liveMeetingWebView, url);
        shadowOf(page.liveMeetingWebView).getWebViewClient().onPageFinished(page.liveMeetingWebView, url);
        waitFor(() -> BackendServer.table("reports").contains("\"content_id\":\"12\""));
        assertEquals(1, BackendServer.table("reports").split("\"content_type\":\"WEB\"", -1).length - 1);

        // Session 2 opens meeting 13, sessions 3 and 4 only show the not-started and ended toasts,
        // and session 5 starts playback with video id 1.
        session(activity, 2).performClick();
        assertEquals(13, shadowOf(activity).getNextStartedActivity().getLongExtra("meetingId", 0));
        session(activity, 3).performClick();
        assertEquals("直播尚未开始", ShadowToast.getTextOfLatestToast());
        session(activity, 4).performClick();
        assertEquals("直播已结束", ShadowToast.getTextOfLatestToast());
        session(activity, 5).performClick();
        Intent playback = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayBackVideoActivity.class.getName(), playback.getComponent().getClassName());
        assertEquals(1, playback.getLongExtra("videoId", 0));

        // The row's cover image opens a banner page for live column 1, with the user parameters
        // appended to its URL.
        item(activity.liveMeetingActiviRv, 0).findViewById(R.id.recycler_live_cover_image).performClick();
        Intent banner = shadowOf(activity).getNextStartedActivity();
        assertEquals(BannerWebViewActivity.class.getName(), banner.getComponent().getClassName());
        assertTrue(banner.getStringExtra("url").startsWith("http://api.medapp.example/h5/lives/1?&openId="));
    }

    @Test
    public void aColumnsMeetingsOpenOnlyAfterALogin() {
        startBackend();
        // Without a login the NURSING column still lists its one row, but a session click starts
        // only the login screen. The second getNextStartedActivity returning null shows that
        // nothing else was started.
        LiveMeetingActivity activity = open("NURSING");
        assertEquals(1, activity.rows.size());
        session(activity, 0).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

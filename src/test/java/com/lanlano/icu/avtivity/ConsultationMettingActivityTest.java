/*
 * Opens ConsultationMettingActivity for a column code and clicks its meeting rows to see what each
 * one does. Depending on the meeting, a click shows a not-started or ended toast, tries a Zoom SDK
 * start that retries and gives up, or launches LiveMeetingWebViewActivity with a URL. open waits
 * until the meetings list has been filled from the backend and checks that the title extra reached
 * the title bar. Rows are fetched through LiveMeetingActivityTest.item.
 */
package com.lanlano.icu.avtivity;

import static com.lanlano.icu.AppTestSupport.DOCTOR;
import static com.lanlano.icu.AppTestSupport.logIn;
import static com.lanlano.icu.AppTestSupport.startBackend;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static com.lanlano.icu.avtivity.LiveMeetingActivityTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.MeetingManager;
import us.zoom.sdk.ZoomSDK;

@RunWith(RobolectricTestRunner.class)
public class ConsultationMettingActivityTest {

    /**
     * The title extra sets the header text, and column_code selects which column's meetings are
     * listed (NURSING yields one, YUN_ICU four).
     */
    static ConsultationMettingActivity open(String columnCode) {
        Intent intent = new Intent().putExtra("title", "会诊会议").putExtra("column_code", columnCode);
        ConsultationMettingActivity activity = Robolectric.buildActivity(ConsultationMettingActivity.class, intent).setup().get();
        waitFor(() -> activity.meetings.size() > 0);
        assertEquals("会诊会议", activity.apptitleTitleTv.getText().toString());
        return activity;
    }

    @Test
    public void consultationsActByStatusAndLiveType() {
        startBackend();
        logIn(DOCTOR);
        ConsultationMettingActivity nursing = open("NURSING");
        assertEquals(1, nursing.meetings.size());
        item(nursing.consultationMettingRv, 0).performClick();
        // The only NURSING meeting has not started, so the click just shows a toast.
        assertEquals("会议尚未开始", ShadowToast.getTextOfLatestToast());

        ConsultationMettingActivity activity = open("YUN_ICU");
        assertEquals(4, activity.meetings.size());
        // initRetryCount is static on MeetingManager, so it is reset here so that the wait below
        // counts only this click's retries.
        MeetingManager.initRetryCount = 0;
        item(activity.consultationMettingRv, 0).performClick();
        // After two init retries the SDK is still uninitialized and no activity has been started,
        // so a failed Zoom start leaves the user on the list.
        waitFor(() -> MeetingManager.initRetryCount == 2);
        assertFalse(ZoomSDK.getInstance().isInitialized());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Row 1 opens in a web page: the intent targets LiveMeetingWebViewActivity, and its url
        // carries consultation id 2 and an openId query parameter.
        item(activity.consultationMettingRv, 1).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveMeetingWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").startsWith("http://api.medapp.example/h5/consultations/2?&openId="));
        // Row 3's meeting is over, so only a toast appears.
        item(activity.consultationMettingRv, 3).performClick();
        assertEquals("会议已结束", ShadowToast.getTextOfLatestToast());
    }
}

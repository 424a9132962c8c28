/*
 * Checks the message center against a fresh backend with the doctor logged in. Rows of the
 * all-messages tab carry an unread marker until tapped. A tap marks the message read, and the read
 * state survives a rebuild of the screen. Most tapped types start the screen they lead to, but one
 * closes the center with a result. The tab helper waits for a fragment's rows, and the row helper
 * lays out the list by hand. A second test destroys the screen while a reload is in flight and
 * checks that the late answer leaves the rows unchanged.
 */
package com.lanlano.icu.avtivity;

import static com.lanlano.icu.AppTestSupport.DOCTOR;
import static com.lanlano.icu.AppTestSupport.logIn;
import static com.lanlano.icu.AppTestSupport.startBackend;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanlano.icu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.base.MessageFragment;

@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {

    /**
     * Reassigned when the screen is rebuilt, so tab always reads the current instance.
     */
    MessageCenterActivity center;

    /**
     * Fragments load asynchronously, so this waits until the view exists and exactly the expected
     * number of rows has arrived.
     */
    MessageFragment tab(int index, int rows) {
        MessageFragment fragment = (MessageFragment) center.getFragments().get(index);
        waitFor(() -> fragment.getView() != null && fragment.getRows().size() == rows);
        return fragment;
    }

    /**
     * getChildAt counts laid-out child views, which match adapter positions here because the
     * freshly laid-out list is not scrolled.
     */
    static View row(MessageFragment fragment, int index) {
        RecyclerView list = fragment.requireView().findViewById(R.id.fragment_msg_rv);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(index);
    }

    /** The user's messages, all and by type; a tapped one is marked read and goes where its type leads. */
    @Test
    public void messagesAreReadAndRouted() {
        startBackend();
        logIn(DOCTOR);
        center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        MessageFragment all = tab(0, 4);
        TextView content = row(all, 1).findViewById(R.id.itemMsgCenterContentTv);
        // An unread row prefixes its text with a marker that is gone once the message is read.
        assertEquals("【未读】全国重症医学直播周今日开播", content.getText().toString());

        row(all, 1).performClick();
        Intent live = shadowOf(center).getNextStartedActivity();
        assertEquals(LiveMeetingActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("YUN_ICU", live.getStringExtra("column_code"));
        // The read flag changes asynchronously after the tap, so it is polled, and the rebound row
        // then shows the text without the marker.
        waitFor(() -> all.getRows().get(1).isIs_have_read());
        assertEquals("全国重症医学直播周今日开播", ((TextView) row(all, 1).findViewById(R.id.itemMsgCenterContentTv)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        row(all, 2).performClick();
        assertEquals(ConsultationMettingActivity.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());

        ((ViewPager) center.findViewById(R.id.msg_center_viewPager)).setCurrentItem(1);
        MessageFragment lives = tab(1, 1);
        assertEquals("ZBTZ", lives.getRows().get(0).getType());
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 has a type that starts no activity: the center finishes with result code 2 and a
        // selectPage extra of 2.
        row(all, 0).performClick();
        assertTrue(center.isFinishing());
        assertEquals(2, shadowOf(center).getResultCode());
        assertEquals(2, shadowOf(center).getResultIntent().getIntExtra("selectPage", -1));
        // A freshly built screen loads the rows again and still shows row 1 as read, so the read
        // state was kept by the backend.
        center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        assertTrue(tab(0, 4).getRows().get(1).isIs_have_read());
    }

    /** A list's answer that arrives after the user left the screen is dropped. */
    @Test
    public void anAnswerAfterTheScreenIsLeftIsDropped() throws InterruptedException {
        startBackend();
        logIn(DOCTOR);
        ActivityController<MessageCenterActivity> controller = Robolectric.buildActivity(MessageCenterActivity.class).setup();
        center = controller.get();
        MessageFragment all = tab(0, 4);
        // initData starts another load, and the activity is paused, stopped and destroyed before
        // that load returns. The sleep lets the answer come back and idling delivers it, yet the
        // four rows stay as they were.
        all.initData();
        controller.pause().stop().destroy();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, all.getRows().size());
    }
}

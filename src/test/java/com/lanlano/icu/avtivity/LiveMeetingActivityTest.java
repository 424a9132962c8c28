package com.lanlano.icu.avtivity;

import static com.lanlano.icu.AppTestSupport.DOCTOR;
import static com.lanlano.icu.AppTestSupport.logIn;
import static com.lanlano.icu.AppTestSupport.startBackend;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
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

import backend.BackendServer;
import us.zoom.sdk.ZoomSDK;

@RunWith(RobolectricTestRunner.class)
public class LiveMeetingActivityTest {

    static View session(LiveMeetingActivity activity, int row, int session) {
        RecyclerView rows = activity.liveMeetingActiviRv;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        RecyclerView lives = rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.titleRecycle);
        lives.measure(0, 0);
        lives.layout(0, 0, 1000, 4000);
        return lives.findViewHolderForAdapterPosition(session).itemView.findViewById(R.id.statusText);
    }

    @Test
    public void sessionsActByStatusAndType() {
        startBackend();
        logIn(DOCTOR);
        Intent intent = new Intent().putExtra("title", "直播").putExtra("column_code", "YUN_ICU");
        LiveMeetingActivity activity = Robolectric.buildActivity(LiveMeetingActivity.class, intent).setup().get();
        waitFor(() -> activity.rows.size() > 0);
        assertEquals("直播", activity.apptitleTitleTv.getText().toString());
        System.out.println(activity.rows.size());
        session(activity, 0, 0).performClick();
        waitFor(() -> BackendServer.table("reports").contains("JOIN_LIVE"));
        System.out.println(BackendServer.table("reports"));
        System.out.println(ZoomSDK.getInstance().getDomain());
        session(activity, 0, 1).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        System.out.println(web);
        System.out.println(web.getExtras());
        session(activity, 0, 4).performClick();
        System.out.println(ShadowToast.getTextOfLatestToast());
        session(activity, 0, 5).performClick();
        System.out.println(shadowOf(activity).getNextStartedActivity().getExtras());
    }
}

/*
 * Searches a keyword as a logged-in doctor, opens the video tab and waits until its one result is
 * both in the fragment's list and bound as a child view. It then unsubscribes with the row's
 * button and opens the row's detail screen. Finally it hands back a result carrying a subscription
 * flag, which the fragment must copy into its row data.
 */
package com.lanlano.icu.fragment;

import static com.lanlano.icu.AppTestSupport.DOCTOR;
import static com.lanlano.icu.AppTestSupport.click;
import static com.lanlano.icu.AppTestSupport.logIn;
import static com.lanlano.icu.AppTestSupport.startBackend;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.lanlano.icu.R;
import com.lanlano.icu.avtivity.HomePageSearchActivity;
import com.lanlano.icu.avtivity.VODInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VODFragmentTest {

    @Before
    public void setUp() {
        startBackend();
    }

    @Test
    public void theSearchTabListsTheMatchingVodsAndSubscribesOne() {
        logIn(DOCTOR);
        HomePageSearchActivity search = Robolectric.buildActivity(HomePageSearchActivity.class).setup().get();
        search.homepageSearchInputEt.setText("机械通气");
        click(search.homepageSearchSearchIv);
        // The activity's vodList turning non-null marks that search results have arrived before
        // the tab is opened.
        waitFor(() -> search.vodList != null);
        click(search.homepageSearchVodData);
        VODFragment vods = search.vodFragment;
        // Checking the child count as well ensures getChildAt(0) below returns a bound row.
        waitFor(() -> vods.vodList.size() == 1 && vods.vodFragmentRv.getChildCount() == 1);

        Button subscribe = vods.vodFragmentRv.getChildAt(0).findViewById(R.id.subscribeButton);
        assertEquals("已订阅", subscribe.getText().toString());
        click(subscribe);
        // Waits on the data field; the label is then checked at once, so it must be updated no
        // later than the data.
        waitFor(() -> vods.vodList.get(0).getIs_subscribed() == 0);
        assertEquals("订阅", subscribe.getText().toString());

        click(vods.vodFragmentRv.getChildAt(0));
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(VODInfoActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is opened with the row's id, 2 in the test data.
        assertEquals(2L, detail.getLongExtra("vodId", -1));
        // The result code is RESULT_CANCELED, and the next assertion still requires isSubscription
        // to be applied to the row.
        shadowOf(search).receiveResult(detail, Activity.RESULT_CANCELED, new Intent().putExtra("isSubscription", 1));
        assertEquals(1, vods.vodList.get(0).getIs_subscribed());
    }
}

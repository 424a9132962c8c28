/*
 * Robolectric test of the subscriptions list for DOCTOR. It opens the single subscription's video
 * screen, cancels the subscription from the same row, and checks that a fresh screen gets no rows
 * and the "no more data" toast.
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
import android.view.View;

import com.lanlano.icu.AppTestSupport;
import com.lanlano.icu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MySubscriptionActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        logIn(DOCTOR);
    }

    @Test
    public void aSubscriptionOpensItsVideoAndIsCancelled() {
        MySubscriptionActivity screen = Robolectric.buildActivity(MySubscriptionActivity.class).setup().get();
        waitFor(() -> screen.rows.size() == 1);
        // The row view is kept so its quit icon can be clicked after the open click.
        View item = row(screen.mySubscriptionActivityRv, "机械通气系列讲座");
        item.performClick();
        idle();
        Intent vod = shadowOf(screen).getNextStartedActivity();
        assertEquals(VODInfoActivity.class.getName(), vod.getComponent().getClassName());
        // The row carries vodId 2 to VODInfoActivity.
        assertEquals(2L, vod.getLongExtra("vodId", -1));

        // The quit icon cancels the subscription and removes the row from the list.
        item.findViewById(R.id.item_my_subscription_quit_iv).performClick();
        waitFor(screen.rows::isEmpty);
        // A new screen asks the server again; an empty answer shows "没有更多数据了" and leaves zero
        // rows.
        MySubscriptionActivity again = Robolectric.buildActivity(MySubscriptionActivity.class).setup().get();
        waitFor(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, again.rows.size());
    }
}

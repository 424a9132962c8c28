/*
 * Calls the push receiver's callbacks directly with hand-built arguments, and reads their effects
 * from the test backend's tables and unread count. The first test checks the alias and tags set at
 * login, then that onConnected stores the registration id in ICUService and sends it to the users
 * table. The second test opens notifications of three message types and delivers each resulting
 * intent to a running home screen as its launch mode dictates. It then checks the screen or tab
 * each type leads to, and that the unread count drops as each message is marked read.
 */
package com.lanlano.icu.service;

import static com.lanlano.icu.AppTestSupport.DOCTOR;
import static com.lanlano.icu.AppTestSupport.logIn;
import static com.lanlano.icu.AppTestSupport.runUserService;
import static com.lanlano.icu.AppTestSupport.startBackend;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.lanlano.icu.ICUService;
import com.lanlano.icu.avtivity.ConsultationMettingActivity;
import com.lanlano.icu.avtivity.HomePageActivity;
import com.lanlano.icu.avtivity.LiveMeetingActivity;
import com.lanlano.icu.bean.ObjectBean;
import com.lanlano.icu.http.base.BaseResponseStatus;
import com.lanlano.icu.http.base.HttpRequest;
import com.lanlano.icu.http.base.HttpSimpleCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import app.util.CommonUtils;
import backend.BackendServer;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

/**
 * The push service is not here, so the tests call the receiver's callbacks as the push SDK would
 * once connected.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {

    /**
     * The push tag expected after login is this id with its hyphens removed.
     */
    static final String DOCTOR_ID = "6f1c2a9e-5b0e-4c1e-9a31-7d2a00001001";

    @Test
    public void theRegistrationIdGoesToTheServerOnceConnected() {
        startBackend();
        Application app = RuntimeEnvironment.getApplication();
        logIn(DOCTOR);
        // Login alone must already set the device id as alias and the member id as the only tag.
        assertEquals(CommonUtils.getDeviceId(), JPushInterface.getAlias());
        assertEquals(Collections.singleton(DOCTOR_ID.replace("-", "")), JPushInterface.getTags());
        runUserService();
        // The registration id is read only after runUserService, and it must be non-empty by then.
        String registrationId = JPushInterface.getRegistrationID(app);
        assertFalse(registrationId.isEmpty());

        new PushMessageReceiver().onConnected(app, true);
        assertEquals(registrationId, ICUService.registrationId);
        // The upload happens in the background, so the test polls the users table until the id
        // shows up.
        waitFor(() -> BackendServer.table("users").contains("\"registration_id\":\"" + registrationId + "\""));
    }

    /**
     * Builds a notification with the given extras JSON, opens it through the receiver and returns
     * the launch recorded on the application, or null.
     */
    static Intent opened(String extras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        new PushMessageReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), message);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Hands the intent over as Android does for the launch mode that the manifest gives the home screen. */
    static void deliver(ActivityController<HomePageActivity> running, Intent intent) throws Exception {
        // Reads the launch mode from the manifest, so the test follows whatever mode the home
        // screen is given.
        int mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        if (mode == ActivityInfo.LAUNCH_SINGLE_TOP || mode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            // For singleTop or singleTask the running instance receives the intent; any other mode
            // builds a fresh HomePageActivity with it.
            running.newIntent(intent);
        } else {
            Robolectric.buildActivity(HomePageActivity.class, intent).setup();
        }
    }

    /** The user's unread messages, as the message centre asks for them. */
    static int unread() {
        // A one-element array lets the callback write the result. -1 means no answer yet, so the
        // wait ends on any count, including 0.
        int[] count = {-1};
        HttpRequest.INSTANCE.msgUnReadCount(new HttpSimpleCallback<ObjectBean>() {
            @Override
            public void onGetResult(BaseResponseStatus status, ObjectBean bean) {
                count[0] = bean.getUnReadCount();
            }
        });
        waitFor(() -> count[0] >= 0);
        return count[0];
    }

    @Test
    public void anOpenedNotificationIsMarkedReadAndRoutedByType() throws Exception {
        startBackend();
        logIn(DOCTOR);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The doctor starts with four unread messages on the test backend.
        assertEquals(4, unread());
        Intent intent = opened("{\"pushId\":3,\"messageType\":\"ZBTZ\"}");
        assertEquals(HomePageActivity.class.getName(), intent.getComponent().getClassName());
        // The flags must match exactly, so any extra flag would fail.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
        ActivityController<HomePageActivity> controller = Robolectric.buildActivity(HomePageActivity.class).setup();
        HomePageActivity home = controller.get();

        deliver(controller, intent);
        Intent live = shadowOf(home).getNextStartedActivity();
        assertEquals(LiveMeetingActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("YUN_ICU", live.getStringExtra("column_code"));
        // Opening push 3 marks it read, so the count falls from 4 to 3; the wait covers the
        // asynchronous request.
        waitFor(() -> unread() == 3);

        deliver(controller, opened("{\"pushId\":2,\"messageType\":\"HYTZ\"}"));
        assertEquals(ConsultationMettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        deliver(controller, opened("{\"pushId\":1,\"messageType\":\"XTTZ\"}"));
        // This type starts no screen that is checked; it selects the community tab and shows its
        // fragment.
        assertTrue(home.homePageCommunity.isChecked());
        assertFalse(home.communityFragment.isHidden());
        // With four unread at the start and three messages opened, one remains.
        waitFor(() -> unread() == 1);
    }
}

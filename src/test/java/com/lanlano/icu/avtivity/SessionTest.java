/*
 * Robolectric tests of ending a session. Both start with DOCTOR logged in. Logging out from the
 * profile editor, once confirmed, opens the home page, clears the cookie and the autoLogin flag.
 * Any later request then sends exactly one logout broadcast. When the backend forgets all
 * sessions, a request from an open screen clears the token, finishes that screen and starts
 * LoginActivity.
 */
package com.lanlano.icu.avtivity;

import static com.lanlano.icu.AppTestSupport.DOCTOR;
import static com.lanlano.icu.AppTestSupport.click;
import static com.lanlano.icu.AppTestSupport.startBackend;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.lanlano.icu.AppTestSupport;
import com.lanlano.icu.R;
import com.lanlano.icu.bean.HttpResultBean;
import com.lanlano.icu.bean.ObjectBean;
import com.lanlano.icu.http.base.BaseResponseStatus;
import com.lanlano.icu.http.base.HttpRequest;
import com.lanlano.icu.http.base.HttpSimpleCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.network.ApiCallback;
import app.network.ApiService;
import app.util.PrefsHelper;
import backend.BackendServer;

/** Logging out, and a session that the server no longer knows. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Before
    public void setUp() {
        startBackend();
        AppTestSupport.logIn(DOCTOR);
    }

    /**
     * Counts every broadcast sent so far with the action "com.lanlano.icu.logout".
     */
    public static int logoutBroadcasts() {
        Application app = RuntimeEnvironment.getApplication();
        return (int) shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "com.lanlano.icu.logout".equals(i.getAction())).count();
    }

    /**
     * A callback that drops the result, for requests made only for their side effects.
     */
    public static final ApiCallback IGNORED = new ApiCallback() {
        @Override
        public void onResult(int code, HttpResultBean result) {
        }
    };

    @Test
    public void logOutEndsTheSessionOnTheServerAndOpensTheHomePage() {
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        click(edit.findViewById(R.id.logout_tv));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.text_confirm));
        // The home page is started asynchronously after the logout request, so the test waits for
        // it to appear.
        waitFor(() -> shadowOf(edit).peekNextStartedActivity() != null);
        assertEquals(HomePageActivity.class.getName(),
                shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", PrefsHelper.getCookie());
        assertFalse(PrefsHelper.getFlag("autoLogin"));

        // After logout, this request makes the app broadcast a logout once.
        ApiService.getMyInfo(IGNORED);
        waitFor(() -> logoutBroadcasts() == 1);
    }

    @Test
    public void aSessionTheServerNoLongerKnowsIsClearedAndLoginOpens() {
        BackendServer.reset();  // the server forgets every session
        // The agreement screen only serves as the top screen that the expired session must close.
        UserAgreementActivity top = Robolectric.buildActivity(UserAgreementActivity.class,
                new Intent().putExtra("ProtocolType", "REG")).setup().get();
        // Any authenticated request exposes the forgotten session; this one's result is ignored.
        HttpRequest.INSTANCE.msgUnReadCount(new HttpSimpleCallback<ObjectBean>() {
            @Override
            public void onGetResult(BaseResponseStatus status, ObjectBean bean) {
            }
        });
        waitFor(top::isFinishing);
        assertEquals("", PrefsHelper.getToken());
        // The token is cleared and the login screen is started from the finished top screen.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(top).getNextStartedActivity().getComponent().getClassName());
    }
}

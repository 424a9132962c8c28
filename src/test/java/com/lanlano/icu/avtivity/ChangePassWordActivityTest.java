/*
 * Tests the profile's password and phone changes for the logged-in doctor against BackendServer.
 * submit fills the three password fields and presses save. login asks the server directly to log
 * in and returns its status, so the tests can tell which password the server now takes. The phone
 * change goes through the captcha dialog's bridge and the texted code, and is checked both in the
 * app's prefs and in the server's profile.
 */
package com.lanlano.icu.avtivity;

import static com.lanlano.icu.AppTestSupport.DOCTOR;
import static com.lanlano.icu.AppTestSupport.PASSWORD;
import static com.lanlano.icu.AppTestSupport.logIn;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static com.lanlano.icu.avtivity.EditUserInfoActivityTest.idle;
import static com.lanlano.icu.avtivity.EditUserInfoActivityTest.serverProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.lanlano.icu.AppTestSupport;
import com.lanlano.icu.bean.HttpResultBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.dialog.WebViewDialog;
import app.network.ApiCallback;
import app.network.ApiService;
import app.util.PrefsHelper;
import backend.BackendServer;

/** Changing the password and the phone number from the profile. */
@RunWith(RobolectricTestRunner.class)
public class ChangePassWordActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        // Every test starts from the seed data with the doctor logged in, whose password is
        // PASSWORD.
        logIn(DOCTOR);
    }

    public static void submit(ChangePassWordActivity screen, String old, String password, String again) {
        screen.changepwOldPwEt.setText(old);
        screen.changepwNewPwEt.setText(password);
        screen.changepwAgainPwEt.setText(again);
        screen.findViewById(com.lanlano.icu.R.id.changepw_submit_bt).performClick();
        idle();
    }

    /** The server's answer to a login with this phone and password. */
    public static int login(String phone, String password) {
        // The callback writes the status into an AtomicInteger, because the lambda needs a final
        // holder. 0 means no answer yet, so a callback with status 0 would leave the wait to time
        // out.
        AtomicInteger code = new AtomicInteger();
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        ApiService.login(params, new ApiCallback() {
            @Override
            public void onResult(int status, HttpResultBean result) {
                code.set(status);
            }
        });
        waitFor(() -> code.get() != 0);
        return code.get();
    }

    @Test
    public void thePasswordChangesOnlyWithTheRightOldOne() {
        ChangePassWordActivity screen = Robolectric.buildActivity(ChangePassWordActivity.class).setup().get();
        submit(screen, PASSWORD, "newpass123", "newpass124");
        // The mismatch toast is checked right after submit, with no wait for a server answer.
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        submit(screen, "wrong-old", "newpass123", "newpass123");
        // A wrong old password comes back as a failed save, and the screen stays open.
        waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        submit(screen, PASSWORD, "newpass123", "newpass123");
        waitFor(screen::isFinishing);
        // The server now takes the new password with 200 and refuses the old one with 400.
        assertEquals(200, login(DOCTOR, "newpass123"));
        assertEquals(400, login(DOCTOR, PASSWORD));
    }

    @Test
    public void thePhoneChangesWithTheTextedCode() {
        ChangePhoneActivity screen = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        screen.changephoneNumberEt.setText("13900000009");
        // The code button first opens a captcha WebViewDialog, which is the latest dialog after
        // the looper has run.
        screen.changephoneGetcodeBt.performClick();
        idle();
        // the captcha page reports a passed check through its bridge
        WebViewDialog captcha = (WebViewDialog) ShadowDialog.getLatestDialog();
        // JsBridge is an inner class, so it is created on the dialog; the JSON it gets is ret 0
        // with a ticket and randstr.
        captcha.new JsBridge().getData("{\"ret\":0,\"ticket\":\"t\",\"randstr\":\"r\"}");
        // The server keeps each texted code by purpose and number, and this screen's code is found
        // under UPDATE_PHONE.
        waitFor(() -> BackendServer.smsCode("UPDATE_PHONE", "13900000009") != null);
        // The code button turns disabled once the code has been sent.
        waitFor(() -> !screen.changephoneGetcodeBt.isEnabled());

        screen.changephoneCodeEt.setText(BackendServer.smsCode("UPDATE_PHONE", "13900000009"));
        screen.findViewById(com.lanlano.icu.R.id.changephone_submit_bt).performClick();
        waitFor(screen::isFinishing);
        // The new number shows both in the app's prefs and in the profile the server returns.
        assertEquals("13900000009", PrefsHelper.getUserPhone());
        assertEquals("13900000009", serverProfile().getTel());
    }
}

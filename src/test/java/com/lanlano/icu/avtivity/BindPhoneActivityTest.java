/*
 * Binds a phone number to a WeChat login through BindPhoneActivity and BackendServer. The code is
 * requested past the captcha, and a number a seed user already holds is refused. The agreement box
 * must be ticked before binding goes through. A successful bind logs the user in and opens the
 * profile screen.
 */
package com.lanlano.icu.avtivity;

import static com.lanlano.icu.AppTestSupport.DOCTOR;
import static com.lanlano.icu.AppTestSupport.click;
import static com.lanlano.icu.AppTestSupport.startBackend;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static com.lanlano.icu.avtivity.LoginActivityTest.answerCaptcha;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.lanlano.icu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsHelper;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {

    @Before
    public void setUp() {
        startBackend();
    }

    @Test
    public void aNewPhoneIsBoundToTheWeChatAccountAndTheProfileIsAskedFor() {
        Intent intent = new Intent().putExtra("openid", "wx-open").putExtra("unionid", "wx-union");
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        String phone = "13900000009";
        ((EditText) bind.findViewById(R.id.bind_phone_et)).setText(phone);
        // answerCaptcha answers the captcha this click opens with ret 0, which lets the code
        // request go out; the button turns disabled once the code has been sent.
        click(bind.findViewById(R.id.bind_phone_getver_tv));
        answerCaptcha("{\"ret\":0}");
        waitFor(() -> !bind.findViewById(R.id.bind_phone_getver_tv).isEnabled());

        ((EditText) bind.findViewById(R.id.bind_phone_ver_et)).setText(BackendServer.smsCode("LOGIN", phone));
        ((EditText) bind.findViewById(R.id.bind_phone_et)).setText(DOCTOR);
        // The code was texted for the new number, but the phone field now holds the doctor's,
        // which is refused as already bound.
        click(bind.findViewById(R.id.bind_phone_bt));
        assertEquals("该手机号已被绑定", ShadowToast.getTextOfLatestToast());

        ((EditText) bind.findViewById(R.id.bind_phone_et)).setText(phone);
        click(bind.findViewById(R.id.bind_phone_bt));
        assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        // The agreement is ticked only now, so the click before shows that binding needs it.
        bind.findViewById(R.id.bind_phone_check_box).performClick();
        click(bind.findViewById(R.id.bind_phone_bt));
        waitFor(bind::isFinishing);
        // Logged in: the auto-login flag is set, a token is stored, and the next screen is
        // InformationActivity for the profile.
        assertTrue(PrefsHelper.getFlag("autoLogin"));
        assertFalse(PrefsHelper.getToken().isEmpty());
        assertEquals(InformationActivity.class.getName(),
                shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
    }
}

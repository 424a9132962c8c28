/*
 * Runs the forgot-password flow end to end from LoginActivity. The user enters a phone number,
 * requests an SMS code behind a captcha, tries a wrong code and then the right one, sets a new
 * password on ResetPasswordActivity, and returns to LoginActivity in a cleared task. The real code
 * is read from the backend with BackendServer.smsCode. The test then logs in through ApiService
 * with the old password, expecting a refusal, and with the new one through AppTestSupport.logIn.
 * Helpers from LoginActivityTest and RegisterActivityTest answer the captcha and type into fields.
 */
package com.lanlano.icu.avtivity;

import static com.lanlano.icu.AppTestSupport.NURSE;
import static com.lanlano.icu.AppTestSupport.PASSWORD;
import static com.lanlano.icu.AppTestSupport.click;
import static com.lanlano.icu.AppTestSupport.startBackend;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static com.lanlano.icu.avtivity.LoginActivityTest.answerCaptcha;
import static com.lanlano.icu.avtivity.RegisterActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanlano.icu.AppTestSupport;
import com.lanlano.icu.R;
import com.lanlano.icu.bean.HttpResultBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.ApiCallback;
import app.network.ApiService;
import backend.BackendServer;

/** Forgot password: ForgetPasswordActivity checks the SMS code, ResetPasswordActivity sets the new one. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    @Before
    public void setUp() {
        startBackend();
    }

    @Test
    public void anSmsCodeLetsTheUserSetANewPasswordThatReplacesTheOldOne() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.login_forget_pw_tv));
        Intent intent = shadowOf(login).getNextStartedActivity();
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, intent).setup().get();
        type(forget, R.id.forgetpw_phone_et, NURSE);
        click(forget.forgetpwGetcodeBt);
        // The captcha is answered with ret 0, after which the code request proceeds and the button
        // is disabled.
        answerCaptcha("{\"ret\":0}");
        waitFor(() -> !forget.forgetpwGetcodeBt.isEnabled());
        String code = BackendServer.smsCode("RESET_PWD", NURSE);
        // The wrong code is picked so it can never match the real one: 111111 if the real one is
        // 000000, otherwise 000000.
        type(forget, R.id.forgetpw_code_et, "000000".equals(code) ? "111111" : "000000");
        click(forget.forgetpwCommitBt);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(forget, R.id.forgetpw_code_et, code);
        click(forget.forgetpwCommitBt);
        // Peeking leaves the intent queued, so the next line's getNextStartedActivity still finds
        // it.
        waitFor(() -> shadowOf(forget).peekNextStartedActivity() != null);

        intent = shadowOf(forget).getNextStartedActivity();
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup().get();
        // Five characters are refused on the spot with the minimum-length toast, so no wait is
        // needed.
        type(reset, R.id.resetpw_new_pw_et, "12345");
        type(reset, R.id.resetpw_again_pw_et, "12345");
        click(reset.resetpwCommitBt);
        assertEquals("密码长度不能少于6位", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.resetpw_new_pw_et, "newpass88");
        type(reset, R.id.resetpw_again_pw_et, "newpass88");
        click(reset.resetpwCommitBt);
        waitFor(reset::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        Intent back = shadowOf(reset).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK on the intent back to login drops the screens opened before it.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        List<HttpResultBean> old = new ArrayList<>();
        Map<String, Object> params = new HashMap<>();
        params.put("phone", NURSE);
        params.put("password", PASSWORD);
        // Logging in with the old PASSWORD goes straight through the API so that the server's
        // refusal message can be read.
        ApiService.login(params, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean result) {
                old.add(result);
            }
        });
        waitFor(() -> !old.isEmpty());
        assertEquals("账号或密码错误", old.get(0).getMessage());
        // Logging in with the new password must then succeed.
        AppTestSupport.logIn(NURSE, "newpass88");
    }
}

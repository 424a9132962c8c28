/*
 * Exercises the login screen against a fresh backend in three ways: a password login by e-mail
 * through AppTestSupport.logIn, the input checks plus a wrong password refused by the server, and
 * a new phone number signing in with an SMS code. The SMS path passes through a captcha dialog
 * whose page result is fed straight into its JavaScript bridge, after which the test reads the
 * code the backend generated. Success is judged from PrefsHelper (token, cookie and auto-login
 * flag), the finishing activity and the started ICUService, which then opens the profile screen.
 */
package com.lanlano.icu.avtivity;

import static com.lanlano.icu.AppTestSupport.DOCTOR;
import static com.lanlano.icu.AppTestSupport.click;
import static com.lanlano.icu.AppTestSupport.PASSWORD;
import static com.lanlano.icu.AppTestSupport.startBackend;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlano.icu.AppTestSupport;
import com.lanlano.icu.ICUService;
import com.lanlano.icu.R;
import com.lanlano.icu.bean.HttpResultBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.dialog.WebViewDialog;
import app.network.ApiCallback;
import app.network.ApiService;
import app.util.PrefsHelper;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        startBackend();
    }

    /** The captcha page's answer, as picver.html hands it to the dialog's jsBridge. */
    public static void answerCaptcha(String json) {
        // The latest dialog must be the captcha WebViewDialog with the bundled page loaded. The
        // JSON goes to the bridge's getData as the page would send it, and the main looper is
        // idled so the posted reaction runs.
        WebViewDialog dialog = (WebViewDialog) ShadowDialog.getLatestDialog();
        assertEquals("file:///android_asset/picver.html", shadowOf(dialog.webView).getLastLoadedUrl());
        ((WebViewDialog.JsBridge) shadowOf(dialog.webView).getJavascriptInterface("jsBridge")).getData(json);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Both fields are written every time, so an empty string clears whatever an earlier step left.
     */
    public static void type(LoginActivity login, String account, String secret) {
        ((EditText) login.findViewById(R.id.login_account_et)).setText(account);
        ((EditText) login.findViewById(R.id.login_pw_et)).setText(secret);
    }

    @Test
    public void passwordLoginSavesTheSessionThatLaterRequestsSend() {
        // the seed doctor by e-mail address
        LoginActivity login = AppTestSupport.logIn("doctor@medapp.test");
        // A successful login finishes the screen and starts ICUService.
        assertTrue(login.isFinishing());
        assertEquals(ICUService.class.getName(), shadowOf(login).getNextStartedService().getComponent().getClassName());
        assertFalse(PrefsHelper.getToken().isEmpty());
        // The session cookie is stored alongside the token.
        assertTrue(PrefsHelper.getCookie().startsWith("SESSION="));

        List<HttpResultBean> info = new ArrayList<>();
        ApiService.getMyInfo(new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean result) {
                info.add(result);
            }
        });
        // The authenticated request made afterwards answers with status 200.
        waitFor(() -> !info.isEmpty());
        assertEquals(200, info.get(0).getStatus_code());
    }

    @Test
    public void passwordLoginShowsTheAppsHintsAndTheServersRefusal() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches the login type and ticks the agreement, so only the field checks can refuse the
        // submits below.
        click(login.findViewById(R.id.switch_login_type));
        login.findViewById(R.id.login_check_box).performClick();
        type(login, "", PASSWORD);
        click(login.findViewById(R.id.login_submit));
        // The account is checked before the password.
        assertEquals("请输入手机号或邮箱", ShadowToast.getTextOfLatestToast());
        type(login, DOCTOR, "");
        click(login.findViewById(R.id.login_submit));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        type(login, DOCTOR, "wrong-password");
        click(login.findViewById(R.id.login_submit));
        // The server's refusal arrives later, hence the waitFor. No token is saved and the screen
        // stays open.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", PrefsHelper.getToken());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aNewUsersSmsCodeLoginPassesTheCaptchaAndAsksForTheProfile() throws IOException {
        String phone = "13900000021";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView getCode = login.findViewById(R.id.login_get_ver_tv);
        type(login, phone, "");
        click(getCode);
        // A ret of 2 leaves no SMS code issued for this number, while the ret of 0 below does
        // issue one.
        answerCaptcha("{\"ret\":2}");
        // the captcha page ships with the app
        login.getAssets().open("picver.html").close();
        assertNull(BackendServer.smsCode("LOGIN", phone));

        click(getCode);
        answerCaptcha("{\"ret\":0}");
        // After a passed captcha the button disables while it counts down. One second later its
        // label is 5, one digit and S, so 50 to 59 seconds remain.
        waitFor(() -> !getCode.isEnabled());
        String code = BackendServer.smsCode("LOGIN", phone);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(getCode.getText().toString().matches("5\\dS"));

        login.findViewById(R.id.login_check_box).performClick();
        // The wrong code is built to differ from the real one: 000000, or 111111 if the real code
        // is 000000.
        type(login, phone, "000000".equals(code) ? "111111" : "000000");
        click(login.findViewById(R.id.login_submit));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the autoLogin flag false.
        assertFalse(PrefsHelper.getFlag("autoLogin"));

        type(login, phone, code);
        click(login.findViewById(R.id.login_submit));
        waitFor(() -> PrefsHelper.getFlag("autoLogin"));
        assertFalse(PrefsHelper.getToken().isEmpty());
        assertTrue(login.isFinishing());

        // the service that the login starts finds the new profile incomplete
        Robolectric.buildService(ICUService.class, shadowOf(login).getNextStartedService()).create();
        waitFor(() -> PrefsHelper.getPrefs().getBoolean("is_need_perfect_info", false));
        // Advancing sixty seconds of main-looper time runs the delayed work: InformationActivity
        // is started, and the countdown has ended, so the button is enabled again with its retry
        // label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(InformationActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("重新获取", getCode.getText().toString());
        assertTrue(getCode.isEnabled());
    }
}

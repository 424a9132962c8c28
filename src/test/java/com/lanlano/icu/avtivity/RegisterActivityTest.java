/*
 * Robolectric tests of registering by phone and by e-mail. The type helper fills a field by id.
 * The pick helper opens the hospital, department and title pickers in turn and answers each with
 * its result code. The phone tests request an SMS code through the captcha and read the code back
 * from BackendServer. They check the local checks in their fixed order and the server's "already
 * registered" refusal. The e-mail test checks the address format first. Both success paths end
 * with a login that yields a token.
 */
package com.lanlano.icu.avtivity;

import static com.lanlano.icu.AppTestSupport.DOCTOR;
import static com.lanlano.icu.AppTestSupport.PASSWORD;
import static com.lanlano.icu.AppTestSupport.click;
import static com.lanlano.icu.AppTestSupport.startBackend;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static com.lanlano.icu.avtivity.LoginActivityTest.answerCaptcha;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lanlano.icu.AppTestSupport;
import com.lanlano.icu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsHelper;
import backend.BackendServer;

/** Registering by phone (RegisterActivity) and by e-mail (RegisterEmailActivity). */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void setUp() {
        startBackend();
    }

    /**
     * The id must name an EditText in the screen's layout, or the cast throws.
     */
    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Opens each picker from its row and hands back its choice under its result code. */
    public static void pick(Activity screen, int hospitalRow, int departmentRow, int titleRow) {
        // Each row holds the picker row id, the expected picker class, the result code and the
        // result intent. The hospital row, for example, expects SelectHospitalActivity and answers
        // with code 0 plus province, city and hospital.
        Object[][] pickers = {
                {hospitalRow, SelectHospitalActivity.class, 0, new Intent().putExtra("selectProvince", "北京")
                        .putExtra("selectCity", "北京").putExtra("hospital", "协和医院")},
                {departmentRow, SelectDeparmentActivity.class, 1, new Intent().putExtra("department", "重症医学科")},
                {titleRow, SelectTitleActivity.class, 2, new Intent().putExtra("title", "主治医师")}};
        for (Object[] p : pickers) {
            click(screen.findViewById((Integer) p[0]));
            // The pickers are started for a result; if the click started nothing, this line fails
            // with a null.
            Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(((Class<?>) p[1]).getName(), started.getComponent().getClassName());
            // Codes 0, 1 and 2 are passed as the result code itself, because the screens tell the
            // pickers apart by it.
            shadowOf(screen).receiveResult(started, (Integer) p[2], (Intent) p[3]);
        }
    }

    @Test
    public void aNewUserRegistersByPhoneAndLogsIn() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // A number not registered yet, unlike DOCTOR.
        String phone = "13900000011";
        type(register, R.id.register_phone_et, phone);
        click(register.findViewById(R.id.register_getcode_bt));
        // The code button shows a captcha first; answering it lets the SMS request go out.
        answerCaptcha("{\"ret\":0}");
        // A disabled code button shows that the code was sent and the countdown started.
        waitFor(() -> !register.registerGetcodeBt.isEnabled());
        pick(register, R.id.register_select_hospital_ll, R.id.register_select_deparment_ll, R.id.register_select_title_ll);
        assertEquals("协和医院", register.registerSelectHospitalTv.getText().toString());
        click(register.registerCheckBox);
        type(register, R.id.register_username_et, "张医生");
        // The backend is asked for the code it issued to this phone for REGISTER.
        type(register, R.id.register_input_code_et, BackendServer.smsCode("REGISTER", phone));
        type(register, R.id.register_input_pwd_et, PASSWORD);
        type(register, R.id.register_input_pwd_again_et, PASSWORD);
        click(register.findViewById(R.id.register_bt));
        waitFor(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        // Logging in with the new phone and getting a non-empty token proves the account exists on
        // the server.
        AppTestSupport.logIn(phone);
        assertFalse(PrefsHelper.getToken().isEmpty());
    }

    @Test
    public void phoneRegistrationChecksItsFieldsInOrderAndShowsTheServersRefusals() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // DOCTOR is already registered, so the code request is refused and the button stays
        // enabled.
        type(register, R.id.register_phone_et, DOCTOR);
        click(register.findViewById(R.id.register_getcode_bt));
        answerCaptcha("{\"ret\":0}");
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(register.registerGetcodeBt.isEnabled());

        // The submit checks run in a fixed order: agreement, hospital, same phone as the code
        // request, then matching passwords. Each click below fails at the next check.
        click(register.findViewById(R.id.register_bt));
        assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        click(register.registerCheckBox);
        type(register, R.id.register_username_et, "张医生");
        click(register.findViewById(R.id.register_bt));
        assertEquals("请选择医院", ShadowToast.getTextOfLatestToast());
        pick(register, R.id.register_select_hospital_ll, R.id.register_select_deparment_ll, R.id.register_select_title_ll);
        type(register, R.id.register_phone_et, "13900000012");
        click(register.findViewById(R.id.register_bt));
        // The phone was changed after the code was requested, so the screen refuses it.
        assertEquals("请使用获取验证码的手机号注册", ShadowToast.getTextOfLatestToast());
        type(register, R.id.register_phone_et, DOCTOR);
        type(register, R.id.register_input_code_et, "123456");
        type(register, R.id.register_input_pwd_et, PASSWORD);
        type(register, R.id.register_input_pwd_again_et, PASSWORD + "x");
        click(register.findViewById(R.id.register_bt));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(register, R.id.register_input_pwd_again_et, PASSWORD);
        click(register.findViewById(R.id.register_bt));
        // The server refuses the registered phone; the progress dialog must close and the screen
        // stays open.
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()) && !register.progressDialog.isShowing());
        assertFalse(register.isFinishing());
    }

    @Test
    public void aNewUserRegistersByEmailAndLogsIn() {
        RegisterEmailActivity register = Robolectric.buildActivity(RegisterEmailActivity.class).setup().get();
        assertEquals("邮箱注册", register.apptitleTitleTv.getText().toString());
        click(register.emailRegisterCheckBox);
        type(register, R.id.email_register_username_et, "李护士");
        pick(register, R.id.email_register_select_hospital_rll, R.id.email_register_select_deparment_rll,
                R.id.email_register_select_title_rll);
        // An address without "@" is refused locally before any request.
        type(register, R.id.email_register_email_et, "li.nurse");
        type(register, R.id.email_register_input_pwd_et, PASSWORD);
        type(register, R.id.email_register_input_pwd_again_et, PASSWORD);
        click(register.findViewById(R.id.email_register_register_bt));
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
        type(register, R.id.email_register_email_et, "li.nurse@example.com");
        click(register.findViewById(R.id.email_register_register_bt));
        waitFor(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        AppTestSupport.logIn("li.nurse@example.com");
        assertFalse(PrefsHelper.getToken().isEmpty());
    }
}

/*
 * Robolectric tests of WeChat sign-in. One test clicks the login screen's third-party button and
 * reads the toast that results. The other test first launches WXEntryActivity normally. It then
 * feeds onResp a SendAuth.Resp carrying a code, and waits for the toast with wechat_login's
 * refusal. Each test starts the backend first.
 */
package com.lanlano.icu.wxapi;

import static com.lanlano.icu.AppTestSupport.click;
import static com.lanlano.icu.AppTestSupport.startBackend;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lanlano.icu.R;
import com.lanlano.icu.avtivity.LoginActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** WeChat sign-in: the WeChat app isn't here, and the stand-in server's wechat_login refuses. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Before
    public void setUp() {
        startBackend();
    }

    @Test
    public void theLoginButtonAsksTheWeChatSdkWhichFindsNoWeChatApp() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.third_party_login));
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGrantedLoginGoesToWechatLoginAndItsRefusalIsShown() {
        // setup() runs the full lifecycle with a default Intent, which the activity treats as not
        // coming from WeChat.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // an intent that isn't WeChat's closes the page
        assertTrue(entry.isFinishing());

        // This one is built without setup, so onCreate never runs; otherwise the activity would
        // already be finishing and the isFinishing check below would prove nothing about onResp.
        entry = Robolectric.buildActivity(WXEntryActivity.class).get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "auth-code";
        entry.onResp(resp);
        // waitFor polls instead of checking once, because the toast appears only after the
        // wechat_login request has been answered.
        waitFor(() -> "微信登录不可用".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(entry.isFinishing());
        // No activity is started after the refusal, so a failed WeChat login does not lead on to
        // another page.
        assertNull(shadowOf(entry).getNextStartedActivity());
    }
}

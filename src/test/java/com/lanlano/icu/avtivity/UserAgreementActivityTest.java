/*
 * Checks that the agreement screen shows the right title for each of three agreement kinds, loads
 * the backend's text for it into a web view, and closes on back. The registration case is reached
 * through the login screen's link, so the intent that link builds is tested too. The other two
 * cases are built directly with a ProtocolType extra.
 */
package com.lanlano.icu.avtivity;

import static com.lanlano.icu.AppTestSupport.click;
import static com.lanlano.icu.AppTestSupport.startBackend;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanlano.icu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class UserAgreementActivityTest {

    @Before
    public void setUp() {
        startBackend();
    }

    @Test
    public void eachAgreementShowsItsTitleAndTheServersText() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.register_agreement));
        Intent reg = shadowOf(login).getNextStartedActivity();
        // Each pair holds the ProtocolType code and the title that is expected both in the title
        // bar and as an h3 heading in the loaded HTML.
        String[][] agreements = {{"REG", "用户注册协议"}, {"SERVICE", "用户服务协议"}, {"PRIVACY", "隐私政策"}};
        for (String[] agreement : agreements) {
            Intent intent = agreement[0].equals("REG") ? reg
                    : new Intent().putExtra("ProtocolType", agreement[0]);
            UserAgreementActivity screen = Robolectric.buildActivity(UserAgreementActivity.class, intent).setup().get();
            assertEquals(agreement[1], screen.apptitleTitleTv.getText().toString());
            ShadowWebView web = shadowOf(screen.userAgreementWeb);
            // The text arrives from the backend asynchronously, so the check waits for the first
            // loadDataWithBaseURL call.
            waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
            assertTrue(web.getLastLoadDataWithBaseURL().data.contains("<h3>" + agreement[1] + "</h3>"));
            click(screen.findViewById(R.id.backIv));
            assertTrue(screen.isFinishing());
        }
    }
}

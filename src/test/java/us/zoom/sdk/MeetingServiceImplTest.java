/*
 * Robolectric test of MeetingService.joinMeetingWithParams after MeetingManager.initSdk. A meeting
 * number containing a letter, or a null one, gives 99. A digits-only number gives 0 and starts
 * JoinByURLActivity with a zoomus URI. The URI carries the number, the encoded display name and
 * the join options.
 */
package us.zoom.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.belrozo.videobox.JoinByURLActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.MeetingManager;

@RunWith(RobolectricTestRunner.class)
public class MeetingServiceImplTest {

    @Test
    public void joinRefusesBadMeetingNumbersAndHandsTheUriToJoinByURLActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeetingManager.getInstance().initSdk();
        MeetingService service = ZoomSDK.getInstance().getMeetingService();
        JoinMeetingOptions options = new JoinMeetingOptions();
        options.no_disconnect_audio = true;
        // no_disconnect_audio true and invite_options 255 come back in the URI as
        // no_disconnect_audio=1 and invite_options=255.
        options.invite_options = 255;
        JoinMeetingParams params = new JoinMeetingParams();
        // The expected uname below contains no %0A, so the line break in this name is removed
        // before the name is percent-encoded.
        params.displayName = "李\n【协和】";

        params.meetingNo = "12a";
        assertEquals(99, service.joinMeetingWithParams(app, params, options));
        params.meetingNo = null;
        assertEquals(99, service.joinMeetingWithParams(app, params, options));

        params.meetingNo = "123456789";
        assertEquals(0, service.joinMeetingWithParams(app, params, options));
        // The join is handed on as an activity Intent on the application, which the shadow records
        // as the next started activity.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(JoinByURLActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("zoomus://go.zhumu.com/join?confno=123456789&uname=%E6%9D%8E%E3%80%90%E5%8D%8F%E5%92%8C%E3%80%91"
                + "&no_disconnect_audio=1&keep_voip=1&meeting_views_options=0&invite_options=255&zc=0",
                intent.getData().toString());
    }
}

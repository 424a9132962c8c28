/*
 * Checks that when the licence check refuses initialisation, the SDK stays uninitialised after two
 * retries, and joining a meeting then answers -1.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanlano.icu.ICUApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeetingManagerTest {

    @Test
    public void licenceCheckRefusesInitSoJoinAnswersMinusOneAfterTheRetries() {
        MeetingManager manager = MeetingManager.getInstance();
        manager.initSdk();
        // Idling the main looper runs the init retries that initSdk posted, before the state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(MeetingManager.isSdkInitialized());
        assertEquals(2, MeetingManager.initRetryCount);
        assertEquals(-1, manager.joinMeetingAsCurrentUser(ICUApplication.appContext, "123456789"));
    }
}

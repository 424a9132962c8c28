/*
 * Adds the security dialog to a freshly started settings activity while no conference is
 * connected, and checks that the activity is then finishing.
 */
package com.belrozo.videobox.dialog.meetingsecurity;

import static org.junit.Assert.assertTrue;

import com.belrozo.videobox.InMeetingSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InMeetingSecurityDialogTest {

    @Test
    public void settingsScreenClosesWhenNoConferenceIsConnected() {
        InMeetingSettingsActivity activity = Robolectric.buildActivity(InMeetingSettingsActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(InMeetingSecurityDialog.newInstance(), "security").commitNow();
        assertTrue(activity.isFinishing());
    }
}

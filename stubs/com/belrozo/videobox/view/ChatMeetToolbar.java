// Plain stand-in for the meeting UI host's ChatMeetToolbar (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view;

import us.zoom.androidlib.app.ZMActivity;

public class ChatMeetToolbar {
    public static void joinOrStartMeeting(ZMActivity zmActivity, ScheduledMeetingItem scheduledItem) {
    }
}

// Plain stand-in for the meeting UI host's MeetingTopicDialog (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.fragment;

import com.belrozo.videobox.dialog.meetingsecurity.InMeetingSecurityDialog;

public class MeetingTopicDialog {
    public static void show(InMeetingSecurityDialog inMeetingSecurityDialog) {
    }
}

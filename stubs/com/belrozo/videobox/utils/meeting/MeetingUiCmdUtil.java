// Plain stand-in for the native meeting engine's MeetingUiCmdUtil (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.utils.meeting;

import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.dialog.meetingsecurity.InMeetingSecurityDialog;

import java.util.HashSet;

public class MeetingUiCmdUtil {
    public static void unregisterUiHandler(InMeetingSecurityDialog inMeetingSecurityDialog, ZmUISessionType zmUISessionType, InMeetingSecurityDialog.ConfUiHandler confUIHandle, HashSet<ZmConfUICmdType> confCmdTypes) {
    }

    public static void registerUiHandler(InMeetingSecurityDialog inMeetingSecurityDialog, ZmUISessionType zmUISessionType, InMeetingSecurityDialog.ConfUiHandler confUIHandle, HashSet<ZmConfUICmdType> confCmdTypes) {
    }
}

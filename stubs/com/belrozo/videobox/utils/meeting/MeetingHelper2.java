// Plain stand-in for the native meeting engine's MeetingHelper2 (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.utils.meeting;

import androidx.fragment.app.FragmentActivity;

import us.zoom.androidlib.app.ZMActivity;

public class MeetingHelper2 {
    public static boolean isSupportStage() { return false; }

    public static void dismiss(ZMActivity zMActivity) {
    }

    public static boolean isHalfSharingTitleMode() { return false; }

    public static boolean isInMeeting() { return false; }

    public static boolean isLimitedMode() { return false; }

    public static boolean isParticipantRenameAllowed() { return false; }

    public static void startMeeting(FragmentActivity fragmentActivity, boolean videoOn, boolean usePmi) {
    }

    public static boolean isRecordingReminderDisabled() { return false; }

    public static boolean isRecordingReminderSuppressed() { return false; }

    public static boolean isImmerseModeOn2() { return false; }
}

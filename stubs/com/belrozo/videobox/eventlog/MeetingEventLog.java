// Plain stand-in for the native meeting engine's MeetingEventLog (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.eventlog;

public class MeetingEventLog {
    public static void logLockMeeting(boolean checked) {
    }

    public static void logWaitingRoom(boolean checked) {
    }

    public static void logShareScreen(boolean checked) {
    }

    public static void logRaiseHand(boolean checked) {
    }

    public static void logAllowRename(boolean checked) {
    }

    public static void logPanelistVideo(boolean checked) {
    }
}

// Plain stand-in for the native meeting engine's MeetingModeUtils (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.utils.meeting;

public class MeetingModeUtils {
    public static boolean isInSilentMode() { return false; }
}

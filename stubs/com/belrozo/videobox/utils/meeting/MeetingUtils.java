// Plain stand-in for the native meeting engine's MeetingUtils (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.utils.meeting;

public class MeetingUtils {
    public static String getDefaultCameraId(boolean b) { return null; }

    public static boolean isPreviewNameShown(boolean b) { return false; }
}

// Plain stand-in for the native meeting engine's MeetingVideoUtils (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.utils.meeting;

public class MeetingVideoUtils {
    public static void updateVideoRender(long hWnd) {
    }
}

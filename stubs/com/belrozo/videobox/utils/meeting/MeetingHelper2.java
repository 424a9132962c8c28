// Plain stand-in for the native meeting engine's MeetingHelper2 (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.utils.meeting;

import us.zoom.androidlib.app.ZMActivity;

public class MeetingHelper2 {
    public static boolean isSupportStage() { return false; }

    public static void dismiss(ZMActivity zMActivity) {
    }
}

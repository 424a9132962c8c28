// Plain stand-in for the meeting UI host's VideoConnectFragment (the video-connect setting screen; not
// rebuilt): only its check of a stored mode.
package com.belrozo.videobox.fragment;

import com.belrozo.videobox.util.ConfConnectPolicy;

public class VideoConnectFragment {
    public static boolean isValidMode(int videoMode) {
        return videoMode == ConfConnectPolicy.VIDEO_CONNECT_AUTO || videoMode == ConfConnectPolicy.VIDEO_CONNECT_PROMPT;
    }
}

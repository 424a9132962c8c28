// Plain stand-in for the meeting UI host's AudioConnectFragment (the audio-connect setting screen; not
// rebuilt): only its check of a stored mode.
package com.belrozo.videobox.fragment;

import com.belrozo.videobox.util.ConfConnectPolicy;

public class AudioConnectFragment {
    public static boolean isValidMode(int audioMode) {
        return audioMode == ConfConnectPolicy.AUDIO_CONNECT_PROMPT || audioMode == ConfConnectPolicy.AUDIO_CONNECT_ALWAYS;
    }
}

// Plain stand-in for the native meeting engine's MeetingAudioHelper (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.utils.meeting;

import com.belrozo.videobox.confapp.AudioSessionMgr;

public class MeetingAudioHelper {
    public static void stopAudio(AudioSessionMgr audioMgr) {
    }
}

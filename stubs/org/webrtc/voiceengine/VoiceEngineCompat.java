// Plain stand-in for the meeting engine's WebRTC VoiceEngineCompat (not rebuilt): neutral answers.
package org.webrtc.voiceengine;

import android.content.Context;

public class VoiceEngineCompat {
    public static boolean isFeatureTelephonySupported(Context context) {
        return false;
    }

    public static boolean isBluetoothScoSupported() {
        return false;
    }

    public static void blacklistBluetoothSco(boolean blacklist) {
    }
}

// Plain stand-in for the meeting engine's WebRTC audio-mode holder, under its obfuscated name (not
// rebuilt): no audio session, so mode 0.
package org.webrtc.voiceengine;

public class a {
    public static int a() {
        return 0;
    }
}

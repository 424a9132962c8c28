// Plain stand-in for the native meeting engine's ConfAppProtos (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp;

public class ConfAppProtos {
    public static class CmmAudioStatus {
        public long getAudiotype() { return 0; }

        public boolean getIsMuted() { return false; }

        public boolean getIsTalking() { return false; }
    }

    public static class CmmShareStatus {
        public boolean getIsReceiving() { return false; }
    }

    public static class CmmVideoStatus {
        public boolean getIsSending() { return false; }

        public int getVideoQuality() { return 0; }

        public long getResolution() { return 0; }

        public long getFps() { return 0; }
    }

    public static class CustomInterpreteLanInfo {
        public String getDisplayName() { return null; }

        public String getLanguageId() { return null; }
    }

    public static class CustomInterpreteLanInfoList {
        public int getCustomInterpreteLanInfosCount() { return 0; }

        public ConfAppProtos.CustomInterpreteLanInfo getCustomInterpreteLanInfos(int idx) { return null; }
    }

    public static class CCMessage {
    }
}

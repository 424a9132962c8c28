// Plain stand-in for the native meeting engine's ZoomMessage (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.ptapp.mm;

public class ZoomMessage {
    public static class FileID {
        public String fileWebID;
    }

    public boolean isComment() { return false; }

    public String getThreadID() { return null; }

    public boolean isE2EMessage() { return false; }

    public int getMessageState() { return 0; }

}

// Plain stand-in for the native meeting engine's ZoomMessage (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.ptapp.mm;

public class ZoomMessage {
    public static class FileID {
        public String fileWebID;
    }

    public static class FileInfo {
        public String name;
    }

    public String getLocalFilePath(long fileIndex) { return null; }

    public boolean isComment() { return false; }

    public String getThreadID() { return null; }

    public boolean isE2EMessage() { return false; }

    public int getMessageState() { return 0; }

}

// Plain stand-in for the native meeting engine's ZoomFile (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.ptapp.mm;

public class ZoomFile {
    public int getFileType() { return 0; }

    public String getFileName() { return null; }

    public String getPicturePreviewPath() { return null; }

    public String getLocalPath() { return null; }

    public boolean isDeletePending() { return false; }
}

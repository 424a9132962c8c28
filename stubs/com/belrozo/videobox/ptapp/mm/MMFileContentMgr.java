// Plain stand-in for the native meeting engine's MMFileContentMgr (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.ptapp.mm;

public class MMFileContentMgr {
    public ZoomFile getFileWithWebFileID(String webFileId) { return null; }

    public void downloadImgPreview(String webID) {
    }

    public void syncFileInfoByFileID(String fileId) {
    }
}

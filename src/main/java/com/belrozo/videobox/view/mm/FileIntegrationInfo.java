/*
 * Holds the share details of an integrated file: its id, name, share URL, a protobuf share record
 * and an int state meant to be one of the STATE_ constants. The fields are public, and the
 * accessors only read or write them with no checks, so state can hold any int.
 */
package com.belrozo.videobox.view.mm;

import com.belrozo.videobox.ptapp.IMProtos;

public final class FileIntegrationInfo {
    public static final int STATE_NONE = 0;
    public static final int STATE_PENDING = 1;
    public static final int STATE_SHARED = 2;

    /**
     * Defaults to 0, which is STATE_NONE, until it is set.
     */
    public int state;
    public String shareUrl;
    public String fileName;
    public long fileId;
    public IMProtos.FileIntegrationShareInfo shareInfo;

    public final int getState() {
        return this.state;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getShareUrl() {
        return this.shareUrl;
    }

    public final long getFileId() {
        return this.fileId;
    }

    public final void setState(int state) {
        this.state = state;
    }

    public final void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public final IMProtos.FileIntegrationShareInfo getShareInfo() {
        return this.shareInfo;
    }

    public final void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    // Attaching share info also marks the entry as shared.
    private void setShareInfo(IMProtos.FileIntegrationShareInfo fileIntegrationShareInfo) {
        // The literal 2 is the value of STATE_SHARED.
        this.state = 2;
        this.shareInfo = fileIntegrationShareInfo;
    }
}

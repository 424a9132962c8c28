// Plain stand-in for the meeting UI host's MMZoomFile (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view.mm;

import com.belrozo.videobox.ptapp.mm.MMFileContentMgr;
import com.belrozo.videobox.ptapp.mm.ZoomFile;

import java.util.ArrayList;
import java.util.List;

public class MMZoomFile {
    public String getOwnerJid() { return null; }

    public String getWebID() { return null; }

    public long getLastedShareTime(String filterJid) { return 0; }

    public String getPicturePreviewPath() { return null; }

    public String getLocalPath() { return null; }

    public static MMZoomFile initWithZoomFile(ZoomFile zoomFile, MMFileContentMgr zoomFileContentMgr) { return null; }

    public boolean isDeletePending() { return false; }

    public boolean isIntegrationType() { return false; }

    public String getFileName() { return null; }

    public int getFileType() { return 0; }

    public List<String> getShareAction() { return new ArrayList<>(); }

    public String getOwnerName() { return null; }

    public boolean isWhiteboard() { return false; }

    public Object getMatchInfos() { return null; }

    public void setPending(boolean b) {
    }

    public void setRatio(int ratio) {
    }

    public void setReqId(String sessionId) {
    }

    public void setCompleteSize(int completedSize) {
    }

    public void setBitPerSecond(int wpm) {
    }

    public void setMatchInfos(Object matchInfos) {
    }

    public void setPicturePreviewPath(String picturePreviewPath) {
    }
}

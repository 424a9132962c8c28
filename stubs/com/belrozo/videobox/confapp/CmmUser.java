// Plain stand-in for the native meeting engine's CmmUser (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp;

public class CmmUser {
    public boolean isHost() { return false; }

    public boolean isCoHost() { return false; }

    public boolean isViewOnlyUser() { return false; }

    public boolean isViewOnlyUserCanTalk() { return false; }

    public long getNodeId() { return 0; }

    public ConfAppProtos.CmmAudioStatus getAudioStatusObj() { return null; }

    public boolean isBOModerator() { return false; }

    public ConfAppProtos.CmmShareStatus getShareStatusObj() { return null; }

    public String getScreenName() { return null; }

    public boolean inSilentMode() { return false; }

    public boolean getRaiseHandState() { return false; }

    public String getSmallPicPath() { return null; }

    public boolean isH323User() { return false; }

    public boolean isPureCallInUser() { return false; }

    public String getParticipantID() { return null; }

    public ConfAppProtos.CmmVideoStatus getVideoStatusObj() { return null; }

    public boolean videoCanMuteByHost() { return false; }

    public boolean videoCanUnmuteByHost() { return false; }

    public String getEmail() { return null; }

    public boolean isInterpreter() { return false; }

    public int getInterpreterActiveLan() { return 0; }

    public boolean isHostCoHost() { return false; }

    public String getUserZoomID() { return null; }

    public String getLocalPicPath() { return null; }

    public String getUserFBID() { return null; }

    public CmmUser(long l) {
    }
}

// Plain stand-in for the native meeting engine's ConfMgr (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp;

import com.belrozo.videobox.confapp.bo.BOMgr;
import com.belrozo.videobox.confapp.qa.ZoomQAComponent;

public class ConfMgr {
    private static final ConfMgr INSTANCE = new ConfMgr();

    public static ConfMgr getInstance() { return INSTANCE; }

    public boolean isValidCallForQA() { return false; }

    public CmmUser getMyself() { return null; }

    public ZoomQAComponent getQAComponent() { return null; }

    public boolean handleConfCmd(int command) { return false; }

    public boolean isAllowAttendeeViewAllQuestion() { return false; }

    public boolean isAllowAttendeeUpvoteQuestion() { return false; }

    public boolean isAllowAttendeeAnswerQuestion() { return false; }

    public CmmConfContext getConfContext() { return null; }

    public boolean isAllowAskQuestionAnonymously() { return false; }

    public boolean sendEmojiReaction(int code, int speed) { return false; }

    public CmmConfStatus getConfStatusObj() { return null; }

    public void endConference() {
    }

    public void leaveConference() {
    }

    public InterpretationMgr getInterpretationObj() { return null; }

    public CmmUser getUserById(long userID) { return null; }

    public CmmUserList getUserList() { return null; }

    public AudioSessionMgr getAudioObj() { return null; }

    public boolean isConfConnected() { return false; }

    public int getClientWithoutOnHoldUserCount(boolean b) { return 0; }

    public boolean isViewOnlyMeeting() { return false; }

    public boolean isWebinarAttendee() { return false; }

    public VideoSessionMgr getVideoObj() { return null; }

    public ShareSessionMgr getShareObj() { return null; }

    public boolean canUnmuteMyself() { return false; }

    public RecordMgr getRecordMgr() { return null; }

    public void onUserInputPassword(String name, String pwd, boolean b) {
    }

    public void onUserRegisterWebinar(String firstName, String lastName, boolean cancel) {
    }

    public BOMgr getBOMgr() { return null; }

    public boolean canUnmuteMyVideo() { return false; }

    public boolean isShareLocked() { return false; }

    public boolean startLiveChannels(String s) { return false; }

    public void setPutOnHoldOnEntry(boolean isEnable) {
    }

    public boolean isPutOnHoldOnEntryOn() { return false; }

    public boolean isAllowAttendeeChat() { return false; }

    public boolean isUserOriginalorAltHost(String userZoomID) { return false; }

    public boolean promotePanelist(String userJid) { return false; }

    public boolean downgradeToAttendee(String userJid) { return false; }

    public boolean noOneIsSendingVideo() { return false; }

    public boolean handleUserCmd(int i, long userid) { return false; }

    public void onUserConfirmToJoin(boolean b, String pwd) {
    }

    public boolean isPutOnHoldOnEntryLocked() { return false; }

    public boolean disabledAttendeeUnmuteSelf() { return false; }

    public boolean isImmerseModeOn() { return false; }

    public int getVideoLayoutCropMode() { return 0; }

    public String getHostVideoLayoutID() { return null; }

    public String getFloatLayoutAsXml() { return null; }

    public boolean isImmersePackageDownloaded() { return false; }

    public void startDownloadImmersePackage() {
    }
}

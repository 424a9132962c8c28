// Plain stand-in for the native meeting engine's CmmConfContext (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp;

import com.belrozo.videobox.ptapp.MeetingInfoProtos;

public class CmmConfContext {
    public boolean isQANDAOFF() { return false; }

    public long getConfOption() { return 0; }

    public boolean getOldMuteMyselfFlag(long confOption) { return false; }

    public boolean inSilentMode() { return false; }

    public boolean isEmojiReactionEnabled() { return false; }

    public MeetingInfoProtos.MeetingInfoProto getMeetingItem() { return null; }

    public boolean needPromptStartRecordingDisclaimer() { return false; }

    public boolean isWebinar() { return false; }

    public SDKConfContext getSDKConfContext() { return null; }

    public String getLiveURL(String key) { return null; }

    public boolean isMeetingSupportSilentMode() { return false; }

    public boolean supportPutUserinWaitingListUponEntryFeature() { return false; }

    public boolean isMMRSupportViewOnlyClient() { return false; }

    public boolean isKubiEnabled() { return false; }

    public boolean isAudioOnlyMeeting() { return false; }

    public String getRealNameAuthPrivacyURL() { return null; }

    public boolean isSuspendMeetingEnabled() { return false; }

    public boolean isShowUserAvatarDisabled() { return false; }

    public boolean isScreenShareDisabled() { return false; }

    public boolean isShareSettingTypeLocked() { return false; }

    public boolean isChatOff() { return false; }

    public boolean isAllowParticipantRenameEnabled() { return false; }

    public boolean isAllowParticipantRenameLocked() { return false; }

    public boolean getOrginalHost() { return false; }

    public boolean isAllowAttendeeViewAllQuestionChangable() { return false; }

    public boolean isAllowAttendeeUpvoteQuestionChangable() { return false; }

    public boolean isAllowAttendeeAnswerQuestionChangable() { return false; }

    public CustomizeInfo getJoinMeetingConfirmInfo() { return null; }
}

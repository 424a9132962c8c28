// Stand-in for the meeting SDK's public API (not served): MeetingSettingsHelper.
package us.zoom.sdk;

public interface MeetingSettingsHelper {
    void disableAutoShowSelectJoinAudioDlgWhenJoinMeeting(boolean disable);

    void disableChatUI(boolean disable);

    boolean disableConfidentialWatermark(boolean value);

    void disableCopyMeetingUrl(boolean disable);

    void disableLeaveMeetingWhenTaskRemoved(boolean disable);

    void disableShowMeetingNotification(boolean disable);

    void disableShowVideoPreviewWhenJoinMeeting(boolean disable);

    void enable720p(boolean enable);

    void enableForceAutoStartMyVideoWhenJoinMeeting(boolean enable);

    void enableForceAutoStopMyVideoWhenJoinMeeting(boolean enable);

    void enableMicOriginalInput(boolean value);

    void enableShowMyMeetingElapseTime(boolean show);

    int getGalleryViewCapacity();

    String getPreferredCameraAntibanding();

    ReactionSkinToneType getReactionSkinTone();

    int getSwitchVideoLayoutUserCountThreshold();

    void hiddenPoll(boolean hidden);

    void hiddenQA(boolean hidden);

    void hideAnnotationInScreenShareToolbar(boolean hided);

    void hideStopShareInScreenShareToolbar(boolean hided);

    boolean is720PEnabled();

    boolean isAlwaysShowMeetingToolbarEnabled();

    boolean isAutoConnectVoIPWhenJoinMeetingEnabled();

    boolean isCustomizedMeetingUIEnabled();

    boolean isDisableShowVideoPreviewWhenJoinMeeting();

    boolean isGalleryVideoViewDisabled();

    boolean isHideAnnotationInScreenShareToolbar();

    boolean isHideClosedCaption();

    boolean isHideNoVideoUsersEnabled();

    boolean isHideStopShareInScreenShareToolbar();

    boolean isKubiDeviceEnabled();

    boolean isLargeShareVideoSceneEnabled();

    boolean isMicOriginalInputEnable();

    boolean isMuteMyMicrophoneWhenJoinMeetingEnabled();

    boolean isNoLeaveMeetingButtonForHostEnabled();

    boolean isNoUserJoinOrLeaveTipEnabled();

    boolean isNoVideoTileOnShareScreenEnabled();

    boolean isShowMyMeetingElapseTimeEnabled();

    boolean isSwitchVideoLayoutAccordingToUserCountEnabled();

    boolean isTurnOffMyVideoWhenJoinMeetingEnabled();

    void setAlwaysShowMeetingToolbarEnabled(boolean showToolBar);

    void setAutoConnectVoIPWhenJoinMeeting(boolean autoConnectVoIP);

    void setClaimHostWithHostKeyActionEnabled(boolean enable);

    void setClosedCaptionHidden(boolean hide);

    void setConfNotificationChannelId(String channelId);

    void setConfNotificationPriority(int p);

    void setCustomizedMeetingUIEnabled(boolean enabled);

    void setCustomizedNotificationData(CustomizedNotificationData customizedNotificationData, InMeetingNotificationHandle inMeetingNotificationHandle);

    void setGalleryVideoViewDisabled(boolean disabled);

    void setGalleryViewCapacity(int capacity);

    void setHideFullPhoneNumber4PureCallinUser(boolean hide);

    void setHideNoVideoUsersEnabled(boolean hide);

    void setKubiDeviceEnabled(boolean enabled);

    void setLargeShareVideoSceneEnabled(boolean enabled);

    void setMuteMyMicrophoneWhenJoinMeeting(boolean mute);

    void setNoInviteH323RoomCallInEnabled(boolean disable);

    void setNoInviteH323RoomCallOutEnabled(boolean disable);

    void setNoLeaveMeetingButtonForHostEnabled(boolean enabled);

    void setNoUserJoinOrLeaveTipEnabled(boolean enabled);

    void setNoVideoTileOnShareScreenEnabled(boolean enabled);

    void setPreferredCameraAntibanding(String preferredCameraAntibanding);

    void setReactionSkinTone(ReactionSkinToneType tone);

    void setSwitchVideoLayoutAccordingToUserCountEnabled(boolean enable);

    void setSwitchVideoLayoutUserCountThreshold(int count);

    void setTurnOffMyVideoWhenJoinMeeting(boolean turnOff);

    void setVideoOnWhenMyShare(boolean enable);
}

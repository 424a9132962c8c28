/*
 * Maps meeting UI and behaviour options onto several backing stores, and keeps no fields of its
 * own. Most toggles are booleans written to and read from PreferenceUtil under string keys, so a
 * getter and its setter must use the same key string. Other options go through PTApp,
 * PTSettingHelper, SdkConfState, GalleryViewManager, the ZMPolicyDataHelper policy store,
 * ConfConnectPolicy or an MDM policy provider. Some values are stored inverted relative to the
 * method's wording. A few setters return early when a prerequisite is missing, such as SDK
 * customized-UI support or a setting helper, and then leave the stored value unchanged.
 */
package us.zoom.sdk;

import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.ptapp.PTSettingHelper;
import com.belrozo.videobox.sdk.ConfUiHelper;
import com.belrozo.videobox.sdk.SdkConfState;
import com.belrozo.videobox.util.ConfConnectPolicy;
import com.belrozo.videobox.util.NotificationMgr;
import com.belrozo.videobox.util.PreferenceUtil;
import com.belrozo.videobox.util.ZMPolicyDataHelper;
import com.belrozo.videobox.view.video.GalleryViewManager;

import us.belrozo.mdm.ZMMdmManager;
import us.belrozo.mdm.ZoomMdmPolicyProvider;

public final class MeetingSettingsHelperImpl implements MeetingSettingsHelper {
    public MeetingSettingsHelperImpl() {
    }

    @Override
    public final void disableAutoShowSelectJoinAudioDlgWhenJoinMeeting(boolean disable) {
        PTApp.getInstance().disableAutoShowSelectJoinAudioDlgWhenJoinMeeting(disable);
    }

    @Override
    public final void disableChatUI(boolean disable) {
        PreferenceUtil.saveBooleanValue("sdk_no_chat", disable);
    }

    @Override
    public boolean disableConfidentialWatermark(boolean value) {
        return PTApp.getInstance().disableConfidentialWatermark(value);
    }

    @Override
    public final void disableCopyMeetingUrl(boolean disable) {
        PreferenceUtil.saveBooleanValue("disable_copy_url", disable);
    }

    @Override
    public final void disableLeaveMeetingWhenTaskRemoved(boolean disable) {
        PreferenceUtil.saveBooleanValue("disable_leave_task_removed", disable);
    }

    @Override
    public final void disableShowMeetingNotification(boolean disable) {
        // Stored inverted: the key records whether notifications are enabled, so passing
        // disable=true writes false.
        PreferenceUtil.saveBooleanValue("sdk_enable_conf_notification", !disable);
    }

    @Override
    public void disableShowVideoPreviewWhenJoinMeeting(boolean disable) {
        // Goes to the static PTSettingHelper store, not to preferences, and
        // isDisableShowVideoPreviewWhenJoinMeeting reads the same setting back.
        PTSettingHelper.SetNeverConfirmVideoPrivacyWhenJoinMeeting(disable);
    }

    @Override
    public final void enable720p(boolean enable) {
        PreferenceUtil.saveBooleanValue("sdk_enable_720p", enable);
    }

    @Override
    public final void enableForceAutoStartMyVideoWhenJoinMeeting(boolean enable) {
        PTApp.getInstance().enableForceAutoStartMyVideoWhenJoinMeeting(enable);
    }

    @Override
    public final void enableForceAutoStopMyVideoWhenJoinMeeting(boolean enable) {
        PTApp.getInstance().enableForceAutoStopMyVideoWhenJoinMeeting(enable);
    }

    @Override
    public void enableMicOriginalInput(boolean value) {
        PTSettingHelper.SetOriginalSoundChangable(value);
    }

    @Override
    public final void enableShowMyMeetingElapseTime(boolean show) {
        PreferenceUtil.saveBooleanValue("show_timer_enabled", show);
    }

    @Override
    public int getGalleryViewCapacity() {
        return GalleryViewManager.getInstance().getCapacity();
    }

    @Override
    public final String getPreferredCameraAntibanding() {
        // Returns null when no antibanding value has ever been saved.
        return PreferenceUtil.readStringValue("camera_antibanding", (String)null);
    }

    @Override
    public final ReactionSkinToneType getReactionSkinTone() {
        ReactionSkinToneType tone;
        // Stored codes 0 through 6 map to None, Default, Light, MediumLight, Medium, MediumDark
        // and Dark; any other code falls back to None. The codes are written by
        // setReactionSkinTone.
        switch(ConfConnectPolicy.getFeaturePolicy()) {
            case 0:
                tone = ReactionSkinToneType.None;
                break;
            case 1:
                tone = ReactionSkinToneType.Default;
                break;
            case 2:
                tone = ReactionSkinToneType.Light;
                break;
            case 3:
                tone = ReactionSkinToneType.MediumLight;
                break;
            case 4:
                tone = ReactionSkinToneType.Medium;
                break;
            case 5:
                tone = ReactionSkinToneType.MediumDark;
                break;
            case 6:
                tone = ReactionSkinToneType.Dark;
                break;
            default:
                tone = ReactionSkinToneType.None;
        }

        return tone;
    }

    @Override
    public int getSwitchVideoLayoutUserCountThreshold() {
        // The threshold lives in SdkConfState's view-mode slot, and
        // setSwitchVideoLayoutUserCountThreshold writes that same slot.
        return SdkConfState.getInstance().getViewMode();
    }

    @Override
    public final void hiddenPoll(boolean hidden) {
        PreferenceUtil.saveBooleanValue("sdk_meeting_hidden_poll", hidden);
    }

    @Override
    public final void hiddenQA(boolean hidden) {
        PreferenceUtil.saveBooleanValue("sdk_meeting_hidden_qa", hidden);
    }

    @Override
    public void hideAnnotationInScreenShareToolbar(boolean hided) {
        PreferenceUtil.saveBooleanValue("sdk_hide_screen_share_toolbar_annotation", hided);
    }

    @Override
    public void hideStopShareInScreenShareToolbar(boolean hided) {
        PreferenceUtil.saveBooleanValue("sdk_hide_screen_share_toolbar_stopshare", hided);
    }

    @Override
    public final boolean is720PEnabled() {
        return PreferenceUtil.readBooleanValue("sdk_enable_720p", false);
    }

    @Override
    public final boolean isAlwaysShowMeetingToolbarEnabled() {
        return PreferenceUtil.readBooleanValue("always_show_meeting_toolbar", false);
    }

    @Override
    public final boolean isAutoConnectVoIPWhenJoinMeetingEnabled() {
        // Enabled only when policy 279 is 1 and policy 35 is on
        ZMPolicyDataHelper policyHelper = ZMPolicyDataHelper.getInstance();
        // A failed query counts as 0 for the int policy and as false for the boolean one, so a
        // failure of either query makes the result false.
        ZMPolicyDataHelper.IntQueryResult intResult = policyHelper.queryIntPolicy(279);
        int autoConnect = intResult.isSuccess() ? intResult.getResult() : 0;
        policyHelper = ZMPolicyDataHelper.getInstance();
        ZMPolicyDataHelper.BooleanQueryResult booleanResult = policyHelper.queryBooleanPolicy(35);
        boolean enabled = booleanResult.isSuccess() ? booleanResult.getResult() : false;
        return autoConnect == 1 && enabled;
    }

    @Override
    public final boolean isCustomizedMeetingUIEnabled() {
        // Customized UI needs SDK support reported by PTApp; without it the saved preference is
        // ignored and the result is false.
        if (!PTApp.getInstance().isSdkEnableCustomizedUI()) {
            return false;
        } else {
            return PreferenceUtil.readBooleanValue("sdk_use_customized_meeting_ui", false);
        }
    }

    @Override
    public boolean isDisableShowVideoPreviewWhenJoinMeeting() {
        return PTSettingHelper.NeverConfirmVideoPrivacyWhenJoinMeeting();
    }

    @Override
    public final boolean isGalleryVideoViewDisabled() {
        return PreferenceUtil.readBooleanValue("no_gallery_videos_view", false);
    }

    @Override
    public boolean isHideAnnotationInScreenShareToolbar() {
        return PreferenceUtil.readBooleanValue("sdk_hide_screen_share_toolbar_annotation", false);
    }

    @Override
    public boolean isHideClosedCaption() {
        // The key stores the opposite meaning (enabled), so a key that was never saved reads false
        // and reports captions as hidden.
        return !PreferenceUtil.readBooleanValue("closed_caption_enabled", false);
    }

    @Override
    public boolean isHideNoVideoUsersEnabled() {
        ZoomMdmPolicyProvider provider = ZMMdmManager.getInstance().getZoomMdmPolicyProvider();
        boolean hide;
        // Both a missing provider and an empty policy 48 give false; otherwise the result is the
        // provider's boolean value for policy 48.
        if (provider != null && provider.isPolicyEmpty(48)) {
            hide = false;
        } else {
            hide = provider != null ? provider.getBooleanPolicy(48) : false;
        }

        return hide;
    }

    @Override
    public boolean isHideStopShareInScreenShareToolbar() {
        return PreferenceUtil.readBooleanValue("sdk_hide_screen_share_toolbar_stopshare", false);
    }

    @Override
    public final boolean isKubiDeviceEnabled() {
        return PreferenceUtil.readBooleanValue("enable_kubi_device", false);
    }

    @Override
    public final boolean isLargeShareVideoSceneEnabled() {
        return PreferenceUtil.readBooleanValue("large_share_video_scene_mode", false);
    }

    @Override
    public boolean isMicOriginalInputEnable() {
        ZMPolicyDataHelper.BooleanQueryResult result = PTSettingHelper.IsOriginalSoundChangable();
        boolean enabled;
        // A null result or a failed query is treated as disabled.
        if (result != null && result.isSuccess()) {
            enabled = result.getResult();
        } else {
            enabled = false;
        }

        return enabled;
    }

    @Override
    public boolean isMuteMyMicrophoneWhenJoinMeetingEnabled() {
        PTSettingHelper settingHelper = PTApp.getInstance().getSettingHelper();
        // The helper instance is only checked for presence, and the value itself comes from
        // PTSettingHelper's static accessor; with no helper the result is false.
        return settingHelper != null ? PTSettingHelper.AlwaysMuteMicWhenJoinVoIP() : false;
    }

    @Override
    public final boolean isNoLeaveMeetingButtonForHostEnabled() {
        return PreferenceUtil.readBooleanValue("no_leave_meeting_button_for_host", false);
    }

    @Override
    public final boolean isNoUserJoinOrLeaveTipEnabled() {
        return PreferenceUtil.readBooleanValue("no_user_join_or_leave_tip", false);
    }

    @Override
    public final boolean isNoVideoTileOnShareScreenEnabled() {
        return PreferenceUtil.readBooleanValue("no_video_tile_on_share_screen", false);
    }

    @Override
    public final boolean isShowMyMeetingElapseTimeEnabled() {
        return PreferenceUtil.readBooleanValue("show_timer_enabled", false);
    }

    @Override
    public boolean isSwitchVideoLayoutAccordingToUserCountEnabled() {
        return SdkConfState.getInstance().isShowTitle();
    }

    @Override
    public boolean isTurnOffMyVideoWhenJoinMeetingEnabled() {
        PTSettingHelper settingHelper = PTApp.getInstance().getSettingHelper();
        return settingHelper != null ? settingHelper.neverStartVideoWhenJoinMeeting() : false;
    }

    @Override
    public final void setAlwaysShowMeetingToolbarEnabled(boolean showToolBar) {
        PreferenceUtil.saveBooleanValue("always_show_meeting_toolbar", showToolBar);
    }

    @Override
    public final void setAutoConnectVoIPWhenJoinMeeting(boolean autoConnectVoIP) {
        ZMPolicyDataHelper policyHelper = ZMPolicyDataHelper.getInstance();
        // Writes both policies that isAutoConnectVoIPWhenJoinMeetingEnabled reads, so they stay
        // consistent: true sets policy 35 to true and policy 279 to 1, while false sets them to
        // false and 0.
        policyHelper.setBooleanPolicy(35, autoConnectVoIP);
        if (autoConnectVoIP) {
            policyHelper = ZMPolicyDataHelper.getInstance();
            policyHelper.setIntPolicy(279, 1);
        } else {
            policyHelper = ZMPolicyDataHelper.getInstance();
            policyHelper.setIntPolicy(279, 0);
        }

    }

    @Override
    public final void setClaimHostWithHostKeyActionEnabled(boolean enable) {
        PreferenceUtil.saveBooleanValue("sdk_enable_claim_host_with_hostkey", enable);
    }

    @Override
    public void setClosedCaptionHidden(boolean hide) {
        // Stored inverted under closed_caption_enabled, which is why isHideClosedCaption negates
        // what it reads.
        PreferenceUtil.saveBooleanValue("closed_caption_enabled", !hide);
    }

    @Override
    public final void setConfNotificationChannelId(String channelId) {
        PreferenceUtil.saveStringValue("sdk_conf_notification_channel_id", channelId);
    }

    @Override
    public final void setConfNotificationPriority(int p) {
        PreferenceUtil.saveIntValue("sdk_meeting_notification_priority", p);
    }

    @Override
    public final void setCustomizedMeetingUIEnabled(boolean enabled) {
        // Silently does nothing when customized UI is unsupported, so a later
        // isCustomizedMeetingUIEnabled call still returns false.
        if (!PTApp.getInstance().isSdkEnableCustomizedUI()) {
            return;
        }
        PreferenceUtil.saveBooleanValue("sdk_use_customized_meeting_ui", enabled);
    }

    @Override
    public void setCustomizedNotificationData(CustomizedNotificationData customizedNotificationData, InMeetingNotificationHandle inMeetingNotificationHandle) {
        // The two arguments go to separate global holders: the notification data to
        // NotificationMgr and the handle to ConfUiHelper.
        NotificationMgr.setCustomizedNotificationData(customizedNotificationData);
        ConfUiHelper.setNotificationHandle(inMeetingNotificationHandle);
    }

    @Override
    public final void setGalleryVideoViewDisabled(boolean disabled) {
        PreferenceUtil.saveBooleanValue("no_gallery_videos_view", disabled);
    }

    @Override
    public void setGalleryViewCapacity(int capacity) {
        // The capacity goes straight to the GalleryViewManager singleton, which is also where
        // getGalleryViewCapacity reads it from.
        GalleryViewManager.getInstance().setCapacity(capacity);
    }

    @Override
    public void setHideFullPhoneNumber4PureCallinUser(boolean hide) {
        PTApp.getInstance().enableHideFullPhoneNumber4PureCallinUser(hide);
    }

    @Override
    public final void setHideNoVideoUsersEnabled(boolean hide) {
        PTSettingHelper.SetHideNoVideoUserInWallView(hide);
    }

    @Override
    public final void setKubiDeviceEnabled(boolean enabled) {
        PreferenceUtil.saveBooleanValue("enable_kubi_device", enabled);
    }

    @Override
    public final void setLargeShareVideoSceneEnabled(boolean enabled) {
        PreferenceUtil.saveBooleanValue("large_share_video_scene_mode", enabled);
    }

    @Override
    public void setMuteMyMicrophoneWhenJoinMeeting(boolean mute) {
        PTSettingHelper settingHelper = PTApp.getInstance().getSettingHelper();
        // With no setting helper the method returns without storing anything, even though the
        // write itself is a static call.
        if (settingHelper == null) {
            return;
        }
        PTSettingHelper.SetAlwaysMuteMicWhenJoinVoIP(mute);
    }

    @Override
    public final void setNoInviteH323RoomCallInEnabled(boolean disable) {
        PreferenceUtil.saveBooleanValue("sdk_no_invite_room_call_in", disable);
    }

    @Override
    public final void setNoInviteH323RoomCallOutEnabled(boolean disable) {
        PreferenceUtil.saveBooleanValue("sdk_no_invite_room_call_out", disable);
    }

    @Override
    public final void setNoLeaveMeetingButtonForHostEnabled(boolean enabled) {
        PreferenceUtil.saveBooleanValue("no_leave_meeting_button_for_host", enabled);
    }

    @Override
    public final void setNoUserJoinOrLeaveTipEnabled(boolean enabled) {
        PreferenceUtil.saveBooleanValue("no_user_join_or_leave_tip", enabled);
        // Keeps the preference and policy 277 opposite to each other, so enabling the no-tip
        // option writes false to policy 277.
        ZMPolicyDataHelper.getInstance().setBooleanPolicy(277, !enabled);
    }

    @Override
    public final void setNoVideoTileOnShareScreenEnabled(boolean enabled) {
        PreferenceUtil.saveBooleanValue("no_video_tile_on_share_screen", enabled);
    }

    @Override
    public final void setPreferredCameraAntibanding(String preferredCameraAntibanding) {
        PreferenceUtil.saveStringValue("camera_antibanding", preferredCameraAntibanding);
    }

    @Override
    public final void setReactionSkinTone(ReactionSkinToneType tone) {
        // Default and None are both stored as 1
        int value;
        // Example: Medium writes 4, and getReactionSkinTone maps 4 back to Medium.
        switch(tone) {
            case Light:
                value = 2;
                break;
            case MediumLight:
                value = 3;
                break;
            case Medium:
                value = 4;
                break;
            case MediumDark:
                value = 5;
                break;
            case Dark:
                value = 6;
                break;
            default:
                value = 1;
        }

        ConfConnectPolicy.setFeaturePolicy(value);
    }

    @Override
    public void setSwitchVideoLayoutAccordingToUserCountEnabled(boolean enable) {
        // The enabled flag is kept in SdkConfState's show-title slot, next to the user-count
        // threshold.
        SdkConfState.getInstance().setShowTitle(enable);
    }

    @Override
    public void setSwitchVideoLayoutUserCountThreshold(int count) {
        SdkConfState.getInstance().setViewMode(count);
    }

    @Override
    public void setTurnOffMyVideoWhenJoinMeeting(boolean turnOff) {
        PTSettingHelper settingHelper = PTApp.getInstance().getSettingHelper();
        if (settingHelper == null) {
            return;
        }
        // Unlike the static mic setter above, this writes through the helper instance, and
        // isTurnOffMyVideoWhenJoinMeetingEnabled reads it back the same way.
        settingHelper.setNeverStartVideoWhenJoinMeeting(turnOff);
    }

    @Override
    public final void setVideoOnWhenMyShare(boolean enable) {
        PreferenceUtil.saveBooleanValue("sdk_enable_video_on_when_my_share", enable);
    }
}

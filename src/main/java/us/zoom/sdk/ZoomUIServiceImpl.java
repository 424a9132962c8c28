/*
 * Applies SDK UI options by writing them into the SdkConfState and MiniMeetingWindow singletons or
 * into preferences, and switches the meeting view by sending numbered UI actions to SdkConfState.
 * Each boolean option is stored through a single SdkConfState setter, so this class keeps no state
 * of its own.
 */
package us.zoom.sdk;

import com.belrozo.videobox.sdk.MiniMeetingWindow;
import com.belrozo.videobox.sdk.SdkConfState;
import com.belrozo.videobox.util.PreferenceUtil;

public final class ZoomUIServiceImpl implements ZoomUIService {
    @Override // us.zoom.sdk.ZoomUIService
    public void setZoomUIDelegate(ZoomUIDelegate zoomUIDelegate) {
        SdkConfState.getInstance().setUiDelegate(zoomUIDelegate);
    }

    @Override // us.zoom.sdk.ZoomUIService
    public void enableJavaScriptForShareWebView(boolean enable) {
        SdkConfState.getInstance().setEnabled(enable);
    }

    @Override // us.zoom.sdk.ZoomUIService
    public void hiddenPromoToPanelist(boolean hidden) {
        SdkConfState.getInstance().setSharing(hidden);
    }

    @Override // us.zoom.sdk.ZoomUIService
    public void hiddenChangeToAttendee(boolean hidden) {
        SdkConfState.getInstance().setRecording(hidden);
    }

    @Override // us.zoom.sdk.ZoomUIService
    public void setMiniMeetingViewSize(CustomizedMiniMeetingViewSize customizedMiniMeetingViewSize) {
        MiniMeetingWindow.getInstance().setViewSize(customizedMiniMeetingViewSize);
    }

    @Override // us.zoom.sdk.ZoomUIService
    public void hideDisconnectAudio(boolean hide) {
        SdkConfState.getInstance().setWebinarMode(hide);
    }

    @Override // us.zoom.sdk.ZoomUIService
    public void disableFreeMeetingNeedAdminUpgradeTips(boolean disable) {
        SdkConfState.getInstance().setVideoOn(disable);
    }

    @Override // us.zoom.sdk.ZoomUIService
    public void enableMinimizeMeeting(boolean enable) {
        SdkConfState.getInstance().setMuted(enable);
    }

    @Override // us.zoom.sdk.ZoomUIService
    public void hideMiniMeetingWindow() {
        MiniMeetingWindow.getInstance().removeWindow();
    }

    @Override // us.zoom.sdk.ZoomUIService
    public void hideReactionsOnMeetingUI(boolean hide) {
        SdkConfState.getInstance().setInMeeting(hide);
    }

    @Override // us.zoom.sdk.ZoomUIService
    public void prePopulateWebinarRegistrationInfo(String email, String screenName) {
        // Each value is saved only when non-null, so passing null keeps any earlier saved entry,
        // and the two values are written independently.
        if (screenName != null) {
            PreferenceUtil.saveStringValue("screen_name", screenName);
        }
        if (email != null) {
            PreferenceUtil.saveStringValue("email", email);
        }
    }

    /**
     * Sends the action code to SdkConfState; the page methods below use 0 for next, 1 for
     * previous, 2 for active speaker, 3 for drive and 4 for video wall.
     */
    public static void switchScene(int i) {
        SdkConfState.getInstance().handleUiAction(i);
    }

    @Override // us.zoom.sdk.ZoomUIService
    public void switchToNextPage() {
        switchScene(0);
    }

    @Override // us.zoom.sdk.ZoomUIService
    public void switchToPreviousPage() {
        switchScene(1);
    }

    @Override // us.zoom.sdk.ZoomUIService
    public void switchToActiveSpeaker() {
        switchScene(2);
    }

    @Override // us.zoom.sdk.ZoomUIService
    public void switchToDriveScene() {
        switchScene(3);
    }

    @Override // us.zoom.sdk.ZoomUIService
    public void switchToVideoWall() {
        switchScene(4);
    }
}

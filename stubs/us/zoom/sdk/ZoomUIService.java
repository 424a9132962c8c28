// Stand-in for the meeting SDK's public API (not served): ZoomUIService.
package us.zoom.sdk;

public interface ZoomUIService {
    void setZoomUIDelegate(ZoomUIDelegate zoomUIDelegate);

    void enableJavaScriptForShareWebView(boolean enable);

    void hiddenPromoToPanelist(boolean hidden);

    void hiddenChangeToAttendee(boolean hidden);

    void setMiniMeetingViewSize(CustomizedMiniMeetingViewSize customizedMiniMeetingViewSize);

    void hideDisconnectAudio(boolean hide);

    void disableFreeMeetingNeedAdminUpgradeTips(boolean disable);

    void enableMinimizeMeeting(boolean enable);

    void hideMiniMeetingWindow();

    void hideReactionsOnMeetingUI(boolean hide);

    void prePopulateWebinarRegistrationInfo(String email, String screenName);

    void switchToNextPage();

    void switchToPreviousPage();

    void switchToActiveSpeaker();

    void switchToDriveScene();

    void switchToVideoWall();
}

// Stand-in for the meeting SDK's public API (not served): InMeetingWebinarController.
package us.zoom.sdk;

public interface InMeetingWebinarController {
    MobileRTCSDKError allowPanelistStartVideo();

    MobileRTCSDKError disallowPanelistStartVideo();

    MobileRTCSDKError allowAttendeeChat();

    MobileRTCSDKError disallowAttendeeChat();

    boolean isAllowAttendeeChat();

    boolean isAllowPanellistStartVideo();

    MobileRTCSDKError promptAttendee2Panelist(long userId);

    MobileRTCSDKError depromptPanelist2Attendee(long l);

    boolean isSupportAttendeeTalk();

    MobileRTCSDKError allowAttendeeTalk(long userId);

    MobileRTCSDKError disAllowAttendeeTalk(long userId);

    void addListener(InMeetingWebinarListener l);

    void removeListener(InMeetingWebinarListener l);
}

// Stand-in for the meeting SDK's public API (not served): InMeetingBOController.
package us.zoom.sdk;

public interface InMeetingBOController {
    void addListener(InMeetingBOControllerListener listener);

    IBOAdmin getBOAdminHelper();

    IBOAssistant getBOAssistantHelper();

    IBOAttendee getBOAttendeeHelper();

    IBOCreator getBOCreatorHelper();

    IBOData getBODataHelper();

    boolean isBOEnabled();

    boolean isBOStarted();

    boolean isInBOMeeting();

    void removeListener(InMeetingBOControllerListener listener);
}

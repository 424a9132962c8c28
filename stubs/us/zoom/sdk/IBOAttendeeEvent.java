// Stand-in for the meeting SDK's public API (not served): IBOAttendeeEvent.
package us.zoom.sdk;

public interface IBOAttendeeEvent {
    enum ATTENDEE_REQUEST_FOR_HELP_RESULT {
    }

    void onHostJoinedThisBOMeeting();

    void onHostLeaveThisBOMeeting();

    void onHelpRequestHandleResultReceived(IBOAttendeeEvent.ATTENDEE_REQUEST_FOR_HELP_RESULT attendee_request_for_help_result);
}

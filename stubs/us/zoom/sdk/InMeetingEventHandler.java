// Stand-in for the meeting SDK's public API (not served): InMeetingEventHandler.
package us.zoom.sdk;

public interface InMeetingEventHandler {
    boolean endOtherMeeting();

    void setMeetingNamePassword(String name, String pwd);

    void setRegisterWebinarInfo(String firstName, String lastName, boolean cancel);
}

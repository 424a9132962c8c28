// Stand-in for the meeting SDK's public API (not served): StartMeetingParams.
package us.zoom.sdk;

public class StartMeetingParams {
    public String meetingNo;
    public String vanityID;
}

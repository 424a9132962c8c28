// Stand-in for the meeting SDK's public API (not served): JoinMeetingParams.
package us.zoom.sdk;

public class JoinMeetingParams {
    public String meetingNo;
    public String vanityID;
    public String displayName;
    public String password;
    public String webinarToken;
}

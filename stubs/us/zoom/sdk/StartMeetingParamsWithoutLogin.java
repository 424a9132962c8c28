// Stand-in for the meeting SDK's public API (not served): StartMeetingParamsWithoutLogin.
package us.zoom.sdk;

public class StartMeetingParamsWithoutLogin extends StartMeetingParams {
    public String userId;
    public String zoomAccessToken;
    public String displayName;
    public int userType;
}

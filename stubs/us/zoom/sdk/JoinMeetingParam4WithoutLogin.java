// Stand-in for the meeting SDK's public API (not served): JoinMeetingParam4WithoutLogin.
package us.zoom.sdk;

public class JoinMeetingParam4WithoutLogin extends JoinMeetingParams {
    public String zoomAccessToken;
}

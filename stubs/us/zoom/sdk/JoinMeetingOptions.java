// Stand-in for the meeting SDK's public API (not served): JoinMeetingOptions.
package us.zoom.sdk;

public class JoinMeetingOptions extends MeetingOptions {
    public String webinar_token;
    public boolean no_audio;
}

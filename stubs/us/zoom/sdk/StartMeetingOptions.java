// Stand-in for the meeting SDK's public API (not served): StartMeetingOptions.
package us.zoom.sdk;

public class StartMeetingOptions extends MeetingOptions {
    public boolean no_audio;
}

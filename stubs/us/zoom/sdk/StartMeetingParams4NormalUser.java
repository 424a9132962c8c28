// Stand-in for the meeting SDK's public API (not served): StartMeetingParams4NormalUser.
package us.zoom.sdk;

public class StartMeetingParams4NormalUser extends StartMeetingParams {
}

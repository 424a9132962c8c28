// Stand-in for the meeting SDK's public API (not served): InMeetingNotificationHandle.
package us.zoom.sdk;

public interface InMeetingNotificationHandle {
}

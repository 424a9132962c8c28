// Stand-in for the meeting SDK's public API (not served): PreMeetingService.
package us.zoom.sdk;

public interface PreMeetingService {
}

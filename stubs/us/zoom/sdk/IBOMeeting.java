// Stand-in for the meeting SDK's public API (not served): IBOMeeting.
package us.zoom.sdk;

public interface IBOMeeting {
}

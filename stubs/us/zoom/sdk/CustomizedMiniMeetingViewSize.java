// Stand-in for the meeting SDK's public API (not served): CustomizedMiniMeetingViewSize.
package us.zoom.sdk;

public class CustomizedMiniMeetingViewSize {
    public int getWidth() { return 0; }

    public int getHeight() { return 0; }

    public int getRightMargin() { return 0; }

    public int getTopMargin() { return 0; }
}

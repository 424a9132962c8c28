// Stand-in for the meeting SDK's public API (not served): ZoomUIDelegate.
package us.zoom.sdk;

import android.app.Activity;

public interface ZoomUIDelegate {
    void afterMeetingMinimized(Activity activity);
}

// Stand-in for the meeting SDK's public API (not served): InMeetingAnnotationListener.
package us.zoom.sdk;

import us.zoom.androidlib.util.IListener;

public interface InMeetingAnnotationListener extends IListener {
    void onAnnotationSupportChanaged(int i, boolean enabled);
}

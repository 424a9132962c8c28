// Stand-in for the meeting SDK's public API (not served): InMeetingLiveStreamListener.
package us.zoom.sdk;

import us.zoom.androidlib.util.IListener;

public interface InMeetingLiveStreamListener extends IListener {
    void onLiveStreamStatusChange(MobileRTCLiveStreamStatus mobileRTCLiveStreamStatus);
}

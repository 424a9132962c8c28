// Stand-in for the meeting SDK's public API (not served): InMeetingLiveStreamController.
package us.zoom.sdk;

import java.util.List;

public interface InMeetingLiveStreamController {
    void addListener(InMeetingLiveStreamListener l);

    List<LiveStreamChannel> getLiveStreamChannels();

    void removeListener(InMeetingLiveStreamListener l);

    MobileRTCSDKError startLiveStreamWithStreamingURL(String url, String key, String authToken);

    MobileRTCSDKError stopLiveStream();
}

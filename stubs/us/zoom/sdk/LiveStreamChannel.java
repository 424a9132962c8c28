// Stand-in for the meeting SDK's public API (not served): LiveStreamChannel.
package us.zoom.sdk;

public class LiveStreamChannel {
    public final String streamKey;
    public final String streamUrl;

    public LiveStreamChannel(String streamKey, String streamUrl) {
        this.streamKey = streamKey;
        this.streamUrl = streamUrl;
    }
}

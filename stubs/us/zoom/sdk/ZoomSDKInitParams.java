// Stand-in for the meeting SDK's public API (not served): ZoomSDKInitParams.
package us.zoom.sdk;

public class ZoomSDKInitParams {
    public String appKey;
    public String appSecret;
    public String domain;
    public boolean enableLog;
    public int logSize;
    public ZoomSDKRawDataMemoryMode videoRawDataMemoryMode;
}

// Stand-in for the meeting SDK's public API (not served): MobileRTCLiveStreamStatus.
package us.zoom.sdk;

public enum MobileRTCLiveStreamStatus {
    MobileRTCLiveStreamStatus_StartSuccessed, MobileRTCLiveStreamStatus_StartTimeout, MobileRTCLiveStreamStatus_StartFailedOrEnded
}

// Stand-in for the meeting SDK's public API (not served): MobileRTCRemoteControlInputType.
package us.zoom.sdk;

public enum MobileRTCRemoteControlInputType {
    MobileRTCRemoteControl_Return
}

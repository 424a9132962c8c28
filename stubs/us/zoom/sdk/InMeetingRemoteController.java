// Stand-in for the meeting SDK's public API (not served): InMeetingRemoteController.
package us.zoom.sdk;

public interface InMeetingRemoteController {
    void addListener(InMeetingRemoteControlListener listener);

    MobileRTCSDKError grabRemoteControl();

    boolean hasRemoteControlPrivilegeWithUserId(long userId);

    boolean isRemoteController();

    MobileRTCSDKError remoteControlCharInput(String chars);

    MobileRTCSDKError remoteControlDoubleScroll(float x, float y);

    MobileRTCSDKError remoteControlDoubleTap(float x, float y);

    MobileRTCSDKError remoteControlKeyInput(MobileRTCRemoteControlInputType inputType);

    MobileRTCSDKError remoteControlLongPress(float x, float y);

    MobileRTCSDKError remoteControlSingleMove(float x, float y);

    MobileRTCSDKError remoteControlSingleTap(float x, float y);

    void removeListener(InMeetingRemoteControlListener listener);

    MobileRTCSDKError startRemoteControl();
}

// Stand-in for the meeting SDK's public API (not served): InMeetingVideoController.
package us.zoom.sdk;

import android.view.SurfaceHolder;

import java.util.List;

public interface InMeetingVideoController {
    boolean canUnmuteMyVideo();

    long getPinnedUser();

    boolean isUserPinned(long userId);

    boolean isUserVideoSpotLighted(long userId);

    boolean isMyVideoMuted();

    boolean canSwitchCamera();

    boolean switchCamera(String deviceId);

    boolean switchToNextCamera();

    boolean rotateMyVideo(int rotationIndex);

    List<CameraDevice> getCameraDeviceList();

    MobileRTCSDKError pinVideo(boolean pin, long userId);

    MobileRTCSDKError spotLightVideo(boolean lock, long userId);

    MobileRTCSDKError stopAttendeeVideo(long userId);

    MobileRTCSDKError muteMyVideo(boolean mute);

    String getSelectedCameraId();

    boolean isFrontCamera(String cameraId);

    boolean isBackCamera(String cameraId);

    long activeVideoUserID();

    void setVideoCaptureSurfaceHolder(SurfaceHolder videoPreviewHolder);

    MobileRTCSDKError askAttendeeStartVideo(long userId);
}

/*
 * Exposes the meeting's video controls (muting and starting the local camera, switching and
 * rotating cameras, listing cameras, pinning, spotlighting, and host requests to stop or start
 * another user's video) on top of the ConfMgr video session. Most operations first require
 * InMeetingStateUtil.isMeetingReady(true) and fetch a fresh VideoSessionMgr, failing softly when
 * either is missing. The rotation field is shared state: rotateMyVideo stores the last accepted
 * rotation index, and both camera-switch methods re-apply it after a successful switch. Under a
 * customized SDK UI the local renderer is deactivated before a switch and reactivated after it;
 * otherwise the switch is handed to ZMConfComponentMgr.
 */
package us.zoom.sdk;

import android.view.SurfaceHolder;

import com.belrozo.nydus.NydusUtil;
import com.belrozo.nydus.VideoCapturer;
import com.belrozo.nydus.camera.ZMCameraMgr;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.MediaDevice;
import com.belrozo.videobox.confapp.VideoSessionMgr;
import com.belrozo.videobox.confapp.component.ZMConfComponentMgr;
import com.belrozo.videobox.conference.state.ConfStatusDispatcher;
import com.belrozo.videobox.sdk.ConfUiHelper;
import com.belrozo.videobox.sdk.RendererManager;
import com.belrozo.videobox.util.PreferenceUtil;
import com.belrozo.videobox.utils.meeting.MeetingUtils;

import java.util.ArrayList;
import java.util.List;

import us.zoom.androidlib.utils.ZmStringUtils;

public final class InMeetingVideoControllerImpl implements InMeetingVideoController {
    /**
     * One instance, created in the constructor, is added to every SurfaceHolder passed to
     * setVideoCaptureSurfaceHolder.
     */
    public SurfaceHolderCallback callback;
    /**
     * Last rotation index (0 to 3) accepted by rotateMyVideo; it stays -1 until then, and
     * rotateMyVideo rejects -1, so a camera switch before any rotation call does not re-rotate.
     */
    public int rotation = -1;

    public final class SurfaceHolderCallback implements SurfaceHolder.Callback {
        @Override
        public final void surfaceCreated(SurfaceHolder surfaceHolder) {
            // Gives the newly created surface to the VideoCapturer singleton, which renders the
            // capture preview into it.
            VideoCapturer.getInstance().setSurfaceHolder(surfaceHolder);
        }

        @Override
        public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        }

        @Override
        public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            // Tells the capturer that the surface it was given in surfaceCreated is no longer
            // usable.
            VideoCapturer.getInstance().onSurfaceInvalidated(surfaceHolder);
        }
    }

    public InMeetingVideoControllerImpl() {
        this.callback = new SurfaceHolderCallback();
    }

    /**
     * Combines the camera's sensor orientation with the display rotation, rounded to a multiple of 90,
     * taking mirrored cameras into account.
     */
    public static int getCameraRotation(String cameraId, int displayRotation) {
        if (cameraId == null) {
            return 0;
        }
        // A null, non-numeric or negative id returns 0, because a failed parse leaves the index at
        // -1.
        int cameraIndex = -1;
        try {
            cameraIndex = Integer.parseInt(cameraId);
        } catch (NumberFormatException unused) {
        }
        if (cameraIndex < 0) {
            return 0;
        }
        int orientationV1 = ZMCameraMgr.getOrientationV1(cameraId);
        // Rounds the display rotation to the nearest multiple of 90, with halves rounding up; for
        // example, 100 gives (145 / 90) * 90 = 90, and 44 gives 0.
        int roundedRotation = ((45 + displayRotation) / 90) * 90;
        // Mirroring flips which facing subtracts the display rotation. A non-mirrored front camera
        // with orientation 270 at display 270 gives (270 - 270 + 360) % 360 = 0, and a
        // non-mirrored back camera with orientation 90 at display 90 gives (90 + 90) % 360 = 180.
        if (!NydusUtil.isCameraMirror(cameraIndex)) {
            return ZMCameraMgr.isFrontCameraV1(cameraId) ? (orientationV1 - roundedRotation + 360) % 360 : (orientationV1 + roundedRotation) % 360;
        }
        return ZMCameraMgr.isBackCameraV1(cameraId) ? (orientationV1 - roundedRotation + 360) % 360 : (orientationV1 + roundedRotation) % 360;
    }

    public static int getCameraCount() {
        VideoSessionMgr videoObj = ConfMgr.getInstance().getVideoObj();
        // With no video session the count is 0, which makes switchCamera and switchToNextCamera
        // return false and canSwitchCamera false.
        if (videoObj == null) {
            return 0;
        }
        return videoObj.getNumberOfCameras();
    }

    public static void onSwitchCamera(boolean switchFinished) {
        // Switch methods call this with false before switching and with true after a success. Only
        // the customized UI toggles the local renderer; the default UI forwards the flag to the
        // component manager.
        if (!ConfUiHelper.isCustomizedSdkUi()) {
            ZMConfComponentMgr.getInstance().onSwitchToNextCamera(switchFinished);
            return;
        }
        if (switchFinished) {
            RendererManager.getInstance().activateMyself();
        } else {
            RendererManager.getInstance().deactivateMyself();
        }
    }

    public static boolean rotateDevice(int degree) {
        VideoSessionMgr videoObj = ConfMgr.getInstance().getVideoObj();
        if (videoObj == null) {
            return false;
        }
        int deviceRotationIndex = 0;
        // Maps 0, 90, 180 and 270 to device indexes 0 to 3; any other degree, such as 45, falls
        // back to index 0.
        if (degree != 0) {
            if (degree == 90) {
                deviceRotationIndex = 1;
            } else if (degree == 180) {
                deviceRotationIndex = 2;
            } else if (degree == 270) {
                deviceRotationIndex = 3;
            }
        }
        return videoObj.rotateDevice(deviceRotationIndex, 0L);
    }

    /**
     * Whether the local user may start their own video.
     */
    @Override
    public boolean canUnmuteMyVideo() {
        // The meeting-ready check comes first, then view-only webinar attendees are refused, and
        // only then is the conference manager asked.
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        if (InMeetingStateUtil.isWebinarViewOnly()) {
            return false;
        }
        return ConfMgr.getInstance().canUnmuteMyVideo();
    }

    /**
     * Returns the pinned user's ID, or 0 when no user is pinned.
     */
    @Override
    public long getPinnedUser() {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return 0;
        }
        VideoSessionMgr videoObj = ConfMgr.getInstance().getVideoObj();
        // A selected user is reported only in manual mode; outside it this returns 0 even if the
        // session has a selection.
        if (videoObj != null && videoObj.isManualMode()) {
            return videoObj.getSelectedUser();
        }
        return 0;
    }

    /**
     * is the video in pin mode.
     * @param userId video user ID
     */
    @Override
    public boolean isUserPinned(long userId) {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        VideoSessionMgr videoObj = ConfMgr.getInstance().getVideoObj();
        // Unlike getPinnedUser, this checks only the selection and does not test manual mode.
        return videoObj != null && videoObj.isSelectedUser(userId);
    }

    /**
     * is the user's video spotlighted.
     * @param userId video user ID
     */
    @Override
    public boolean isUserVideoSpotLighted(long userId) {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        VideoSessionMgr videoObj = ConfMgr.getInstance().getVideoObj();
        if (videoObj != null) {
            // Spotlight status is taken from the session's leadership-mode leader for that user.
            return videoObj.isLeaderofLeadMode(userId);
        }
        return false;
    }

    @Override
    public boolean isMyVideoMuted() {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            // When the meeting is not ready or there is no session, video is reported as muted
            // rather than as unknown.
            return true;
        }
        VideoSessionMgr videoObj = ConfMgr.getInstance().getVideoObj();
        return videoObj == null || !videoObj.isVideoStarted();
    }

    /**
     * Whether the local user is able to switch cameras
     */
    @Override
    public boolean canSwitchCamera() {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        CmmUser myself = ConfMgr.getInstance().getMyself();
        if (myself == null) {
            return false;
        }
        ConfAppProtos.CmmVideoStatus videoStatusObj = myself.getVideoStatusObj();
        // All of these must hold: the local user is sending video, at least two cameras exist, the
        // conference is connected, and the status dispatcher is not blocking camera switches.
        if (videoStatusObj != null && videoStatusObj.getIsSending() && getCameraCount() >= 2 && ConfMgr.getInstance().isConfConnected() && !ConfStatusDispatcher.getInstance().isCameraSwitchBlocked()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean switchCamera(String deviceId) {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        if (InMeetingStateUtil.isWebinarViewOnly()) {
            return false;
        }
        VideoSessionMgr videoObj = ConfMgr.getInstance().getVideoObj();
        if (videoObj == null) {
            return false;
        }
        if (getCameraCount() <= 0) {
            return false;
        }
        // Selecting the camera already in use returns true without touching the renderer or the
        // rotation.
        if (ZmStringUtils.isSameString(deviceId, videoObj.getDefaultDevice())) {
            return true;
        }
        // The renderer is deactivated before the switch. A switch counts as successful when
        // switchCamera reports true or video is still started; otherwise this returns before the
        // reactivating call.
        onSwitchCamera(false);
        if (!videoObj.switchCamera(deviceId) && !videoObj.isVideoStarted()) {
            return false;
        }
        onSwitchCamera(true);
        // Re-applies the stored rotation to the new camera, because the camera-rotation result
        // depends on the camera's orientation and facing.
        rotateMyVideo(this.rotation);
        return true;
    }

    @Override
    public boolean switchToNextCamera() {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        if (InMeetingStateUtil.isWebinarViewOnly()) {
            return false;
        }
        VideoSessionMgr videoObj = ConfMgr.getInstance().getVideoObj();
        if (videoObj == null) {
            return false;
        }
        if (getCameraCount() <= 0) {
            return false;
        }
        // Under the default UI the whole switch is delegated and true is returned at once, without
        // the renderer toggling or rotation re-application below.
        if (!ConfUiHelper.isCustomizedSdkUi()) {
            ZMConfComponentMgr.getInstance().switchToNextCamera();
            return true;
        }
        onSwitchCamera(false);
        if (!videoObj.switchToNextCam() && !videoObj.isVideoStarted()) {
            return false;
        }
        onSwitchCamera(true);
        rotateMyVideo(this.rotation);
        return true;
    }

    @Override
    public boolean rotateMyVideo(int rotationIndex) {
        int deviceRotationIndex = 0;
        // Indexes outside 0 to 3 return false without changing the stored rotation.
        if (rotationIndex >= 0 && rotationIndex <= 3) {
            // Stored before the camera lookup, so it is kept even if this call then returns false.
            this.rotation = rotationIndex;
            String cameraId = null;
            VideoSessionMgr videoObj = ConfMgr.getInstance().getVideoObj();
            if (videoObj != null) {
                // Camera choice: the session's current device while video or preview is running,
                // else the default camera id; with no session, the front camera id.
                if (videoObj.isVideoStarted() || videoObj.isPreviewing()) {
                    cameraId = videoObj.getDefaultDevice();
                }
                if (ZmStringUtils.isEmptyOrNull(cameraId)) {
                    cameraId = MeetingUtils.getDefaultCameraId(false);
                }
            } else {
                // With no session the later re-fetch also finds none, so this path ends by
                // returning false.
                cameraId = ZMCameraMgr.getFrontCameraIdV1();
            }
            if (ZmStringUtils.isEmptyOrNull(cameraId)) {
                return false;
            }
            // rotation index to display rotation in degrees
            int displayRotation;
            // The index-to-degrees mapping runs counter to the index: 1 maps to 270 and 3 maps to
            // 90.
            if (rotationIndex == 0) {
                displayRotation = 0;
            } else if (rotationIndex == 1) {
                displayRotation = 270;
            } else if (rotationIndex == 2) {
                displayRotation = 180;
            } else {
                displayRotation = rotationIndex == 3 ? 90 : 0;
            }
            // Worked example: index 1 gives display 270; a non-mirrored front camera with
            // orientation 270 then gives camera rotation 0, which is device index 0.
            int cameraRotation = getCameraRotation(cameraId, displayRotation);
            // The session is fetched again here, so rotation is applied only if a session exists
            // at this point.
            VideoSessionMgr currentVideoObj = ConfMgr.getInstance().getVideoObj();
            if (currentVideoObj != null) {
                // Camera rotations of 90, 180 and 270 map to device indexes 1 to 3; 0 or any other
                // value maps to index 0.
                if (cameraRotation != 0) {
                    if (cameraRotation == 90) {
                        deviceRotationIndex = 1;
                    } else if (cameraRotation == 180) {
                        deviceRotationIndex = 2;
                    } else if (cameraRotation == 270) {
                        deviceRotationIndex = 3;
                    }
                }
                return currentVideoObj.rotateDevice(deviceRotationIndex, 0L);
            }
        }
        return false;
    }

    @Override
    public List<CameraDevice> getCameraDeviceList() {
        List<CameraDevice> cameraDevices = new ArrayList<>();
        VideoSessionMgr videoObj = ConfMgr.getInstance().getVideoObj();
        if (videoObj == null) {
            // Returns null both without a session and when the camera list is null or empty, so
            // callers never receive an empty list.
            return null;
        }
        List<MediaDevice> camList = videoObj.getCamList();
        if (camList != null && camList.size() != 0) {
            for (int i = 0; i < camList.size(); i++) {
                MediaDevice mediaDevice = camList.get(i);
                // Front and back cameras get fixed English labels. Any other camera is treated as
                // UVC, named by its device name or "USB Camera" when that is empty, and each entry
                // keeps its selected flag.
                if (ZMCameraMgr.isFrontCameraV1(mediaDevice.getDeviceId())) {
                    cameraDevices.add(new CameraDevice(mediaDevice.getDeviceId(), "Front Camera", CameraDevice.CAMERA_TYPE_FRONT, mediaDevice.isSelectedDevice()));
                } else if (ZMCameraMgr.isBackCameraV1(mediaDevice.getDeviceId())) {
                    cameraDevices.add(new CameraDevice(mediaDevice.getDeviceId(), "Back Camera", CameraDevice.CAMERA_TYPE_BACK, mediaDevice.isSelectedDevice()));
                } else {
                    String deviceName = mediaDevice.getDeviceName();
                    if (ZmStringUtils.isEmptyOrNull(deviceName)) {
                        deviceName = "USB Camera";
                    }
                    cameraDevices.add(new CameraDevice(mediaDevice.getDeviceId(), deviceName, CameraDevice.CAMERA_TYPE_UVC, mediaDevice.isSelectedDevice()));
                }
            }
            return cameraDevices;
        }
        return null;
    }

    @Override
    public MobileRTCSDKError pinVideo(boolean pin, long userId) {
        // Pinning is refused under a customized SDK UI before any meeting-state check.
        if (ConfUiHelper.isCustomizedSdkUi()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (InMeetingStateUtil.isWebinarViewOnly()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        VideoSessionMgr videoObj = ConfMgr.getInstance().getVideoObj();
        if (videoObj == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        // Pinning is refused while leadership (spotlight) mode is on, but unpinning is still
        // allowed.
        if (pin && videoObj.isLeadShipMode()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        // The same call both pins and unpins; a false result from the session becomes OTHER_ERROR.
        if (videoObj.setManualMode(pin, userId)) {
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }
        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public MobileRTCSDKError spotLightVideo(boolean lock, long userId) {
        if (ConfUiHelper.isCustomizedSdkUi()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        // Both the target user and the local user must be known before any permission check.
        CmmUser userById = ConfMgr.getInstance().getUserById(userId);
        if (userById == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        CmmUser myself = ConfMgr.getInstance().getMyself();
        if (myself == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        ConfAppProtos.CmmVideoStatus videoStatusObj = userById.getVideoStatusObj();
        // Only a target that is sending video can be spotlighted, and only a host, co-host or
        // breakout-room moderator may do it; a target not sending gives WRONG_USEAGE.
        if (videoStatusObj != null && videoStatusObj.getIsSending()) {
            if (!myself.isHost() && !myself.isCoHost() && !myself.isBOModerator()) {
                return MobileRTCSDKError.SDKERR_NO_PERMISSION;
            }
            VideoSessionMgr videoObj = ConfMgr.getInstance().getVideoObj();
            if (videoObj != null && videoObj.setLeadShipMode(lock, userId)) {
                return MobileRTCSDKError.SDKERR_SUCCESS;
            }
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
    }

    @Override
    public MobileRTCSDKError stopAttendeeVideo(long userId) {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        CmmUser userById = ConfMgr.getInstance().getUserById(userId);
        if (userById == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        CmmUser myself = ConfMgr.getInstance().getMyself();
        if (myself == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        ConfAppProtos.CmmVideoStatus videoStatusObj = userById.getVideoStatusObj();
        // The target must be sending video, the caller must be host, co-host or breakout-room
        // moderator, and the target must allow being muted by the host before the user command is
        // issued.
        if (videoStatusObj != null && videoStatusObj.getIsSending()) {
            if (!myself.isHost() && !myself.isCoHost() && !myself.isBOModerator()) {
                return MobileRTCSDKError.SDKERR_NO_PERMISSION;
            }
            if (!userById.videoCanMuteByHost()) {
                return MobileRTCSDKError.SDKERR_NO_PERMISSION;
            }
            if (ConfMgr.getInstance().handleUserCmd(73, userId)) {
                return MobileRTCSDKError.SDKERR_SUCCESS;
            }
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
    }

    @Override
    public MobileRTCSDKError muteMyVideo(boolean mute) {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (InMeetingStateUtil.isWebinarViewOnly()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        VideoSessionMgr videoObj = ConfMgr.getInstance().getVideoObj();
        if (videoObj == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (mute) {
            // Muting succeeds only when video is started and the stop call succeeds, so muting
            // video that is already stopped returns OTHER_ERROR.
            if (videoObj.isVideoStarted() && videoObj.stopMyVideo(0L)) {
                return MobileRTCSDKError.SDKERR_SUCCESS;
            }
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        if (!ConfMgr.getInstance().canUnmuteMyVideo()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        // The stored preference is cleared before each attempt to start video.
        PreferenceUtil.removeValue("camera_is_freezed");
        // Starting counts as success if either the start call succeeds or the capturer is already
        // capturing.
        if (!videoObj.startMyVideo(0L) && !VideoCapturer.getInstance().isCapturing()) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public String getSelectedCameraId() {
        VideoSessionMgr videoObj = ConfMgr.getInstance().getVideoObj();
        if (videoObj == null) {
            // Returns an empty string rather than null when there is no video session.
            return "";
        }
        return videoObj.getDefaultDevice();
    }

    @Override
    public boolean isFrontCamera(String cameraId) {
        return ZMCameraMgr.isFrontCamera(cameraId);
    }

    @Override
    public boolean isBackCamera(String cameraId) {
        return ZMCameraMgr.isBackCamera(cameraId);
    }

    @Override
    public long activeVideoUserID() {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            // Returns -1 when the meeting is not ready but 0 when there is no session.
            return -1;
        }
        VideoSessionMgr videoObj = ConfMgr.getInstance().getVideoObj();
        return videoObj != null ? videoObj.getActiveUserID() : 0L;
    }

    @Override
    public void setVideoCaptureSurfaceHolder(SurfaceHolder videoPreviewHolder) {
        // The holder must not be null; the shared callback then forwards this surface's lifecycle
        // to the capturer.
        videoPreviewHolder.addCallback(this.callback);
        videoPreviewHolder.setType(3);
    }

    @Override
    public MobileRTCSDKError askAttendeeStartVideo(long userId) {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        CmmUser userById = ConfMgr.getInstance().getUserById(userId);
        if (userById == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        CmmUser myself = ConfMgr.getInstance().getMyself();
        if (myself == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        ConfAppProtos.CmmVideoStatus videoStatusObj = userById.getVideoStatusObj();
        // Unlike stopAttendeeVideo, this needs a target that is not sending, and it checks the
        // target's host-unmute permission before the caller's role.
        if (videoStatusObj != null && !videoStatusObj.getIsSending()) {
            if (!userById.videoCanUnmuteByHost()) {
                return MobileRTCSDKError.SDKERR_NO_PERMISSION;
            }
            if (!myself.isHost() && !myself.isCoHost() && !myself.isBOModerator()) {
                return MobileRTCSDKError.SDKERR_NO_PERMISSION;
            }
            if (ConfMgr.getInstance().handleUserCmd(74, userId)) {
                return MobileRTCSDKError.SDKERR_SUCCESS;
            }
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
    }
}

// Plain stand-in for the native meeting engine's ShareSessionMgr (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp;

import com.belrozo.nydus.VideoSize;
import com.belrozo.videobox.sdk.SdkShareUnit;

public class ShareSessionMgr {
    public int getShareStatus() { return 0; }

    public boolean senderSupportAnnotation(long presenterNodeId) { return false; }

    public boolean isAttendeeAnnotationDisabledForMySharedContent() { return false; }

    public boolean hasRemoteControlPrivilegeWithUserId(long userId) { return false; }

    public boolean remoteControlCharInput(String chars) { return false; }

    public boolean remoteControlDoubleScroll(float x, float y) { return false; }

    public boolean remoteControlDoubleTap(float x, float y) { return false; }

    public boolean remoteControlKeyInput(int remoteKey) { return false; }

    public boolean remoteControlLongPress(float x, float y) { return false; }

    public boolean remoteControlSingleMove(float x, float y) { return false; }

    public boolean remoteControlSingleTap(float x, float y) { return false; }

    public boolean startRemoteControl() { return false; }

    public VideoSize getShareDataResolution(long userId) { return null; }

    public boolean startShare() { return false; }

    public boolean stopShare() { return false; }

    public boolean setCaptureObjectForSDK(boolean b) { return false; }

    public long getActiveUserID() { return 0; }

    public SdkShareUnit createSDKShareUnit(int width, int height, RendererUnitInfo unitInfo, int sessionId) { return null; }

    public boolean grabRemoteControl(long nodeId) { return false; }

    public boolean isRemoteController(long nodeId) { return false; }

    public boolean DisableAttendeeAnnotationForMySharedContent(boolean disable) { return false; }

    public boolean isViewingPureComputerAudio() { return false; }
}

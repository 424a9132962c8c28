// Plain stand-in for the native meeting engine's VideoSessionMgr (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp;

import android.graphics.Bitmap;

import com.belrozo.videobox.sdk.VideoRendererUnit;

import java.util.ArrayList;
import java.util.List;

public class VideoSessionMgr {
    public int getNumberOfCameras() { return 0; }

    public boolean rotateDevice(int rotationIndex, long l) { return false; }

    public boolean isManualMode() { return false; }

    public long getSelectedUser() { return 0; }

    public boolean isSelectedUser(long userId) { return false; }

    public boolean isLeaderofLeadMode(long userId) { return false; }

    public boolean isVideoStarted() { return false; }

    public String getDefaultDevice() { return null; }

    public boolean switchCamera(String deviceId) { return false; }

    public boolean switchToNextCam() { return false; }

    public boolean isPreviewing() { return false; }

    public List<MediaDevice> getCamList() { return new ArrayList<>(); }

    public boolean isLeadShipMode() { return false; }

    public boolean setManualMode(boolean pin, long userId) { return false; }

    public boolean setLeadShipMode(boolean lock, long userId) { return false; }

    public boolean stopMyVideo(long l) { return false; }

    public boolean startMyVideo(long l) { return false; }

    public long getActiveUserID() { return 0; }

    public void onMyVideoStarted() {
    }

    public void turnKubiDeviceOnOFF(boolean b) {
    }

    public void destroyVideoUnit(VideoRendererUnit hiddenUnit) {
    }

    public void setAspectMode(long rendererInfo, int aspectMode) {
    }

    public void glViewSizeChanged(long mRendererHandle, int with, int height) {
    }

    public boolean isSameVideo(long userId, long userId2) { return false; }

    public void stopPreviewDevice(long mRendererHandle) {
    }

    public void clearRenderer(long mRendererHandle) {
    }

    public boolean startPreviewDevice(long mRendererHandle, String camera) { return false; }

    public void stopShowVideo(long mRendererHandle) {
    }

    public boolean removePic(long mRendererHandle, int layer) { return false; }

    public long addPic(long mRendererHandle, int layer, Bitmap bmp, int i2, int i3, int picLeft, int picTop, int picRight, int picBottom) { return 0; }

    public long movePic2(long mRendererHandle, int layer, int picLeft, int picTop, int picRight, int picBottom) { return 0; }

    public int getVideoTypeByID(long userId) { return 0; }

    public void updateUnitLayout(long mRendererHandle, int containerWidth, int containerHeight, RendererUnitInfo unitInfo) {
    }

    public boolean querySubStatus(long userId) { return false; }

    public void showAttendeeVideo(long mRendererHandle, long userId, int height, boolean mThumbnailMode) {
    }

    public void enable180p(boolean b) {
    }

    public void showActiveVideo(long mRendererHandle, long userId, int height) {
    }

    public void setRendererBackgroudColor(long mRendererHandle, int color) {
    }

    public VideoRendererUnit createVideoUnit(boolean b, int width, int height, RendererUnitInfo unitInfo, int sessionId) { return null; }
}

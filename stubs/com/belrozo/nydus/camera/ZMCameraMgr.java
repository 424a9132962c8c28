// Plain stand-in for the native meeting engine's ZMCameraMgr (not rebuilt): members called only, neutral answers.
package com.belrozo.nydus.camera;

public class ZMCameraMgr {
    public static int getOrientationV1(String cameraId) { return 0; }

    public static boolean isFrontCameraV1(String cameraId) { return false; }

    public static boolean isBackCameraV1(String cameraId) { return false; }

    public static String getFrontCameraIdV1() { return null; }

    public static boolean isFrontCamera(String cameraId) { return false; }

    public static boolean isBackCamera(String cameraId) { return false; }
}

// Plain stand-in for the native meeting engine's NydusUtil (not rebuilt): members called only, neutral answers.
package com.belrozo.nydus;

public class NydusUtil {
    public static boolean isCameraMirror(int cameraId) { return false; }
}

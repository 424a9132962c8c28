// Plain stand-in for the native meeting engine's ImageFileUtil (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.util;

public class ImageFileUtil {
    public static boolean isValidImage(String previewPath) { return false; }
}

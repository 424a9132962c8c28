// Plain stand-in for the native meeting engine's FileTypeUtil (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.util;

public class FileTypeUtil {
    public static boolean isImageType(int fileType) { return false; }
}

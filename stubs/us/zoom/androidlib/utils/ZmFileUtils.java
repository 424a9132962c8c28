// Plain stand-in for the meeting UI host's ZmFileUtils (not rebuilt): members called only, neutral answers.
package us.zoom.androidlib.utils;

import android.content.Context;

public class ZmFileUtils {
    public static boolean fileIsExists(String path) { return false; }

    public static String toFileSizeString(Context globalContext, long size) { return null; }
}

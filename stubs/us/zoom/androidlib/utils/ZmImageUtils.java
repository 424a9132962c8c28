// Plain stand-in for the meeting UI host's ZmImageUtils (not rebuilt): members called only, neutral answers.
package us.zoom.androidlib.utils;

import android.content.Context;

public class ZmImageUtils {
    public static boolean canLoadImage(Context context) { return false; }
}

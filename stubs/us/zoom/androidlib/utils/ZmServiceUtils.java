// Plain stand-in for the meeting UI host's ZmServiceUtils (not rebuilt): members called only, neutral answers.
package us.zoom.androidlib.utils;

import android.content.Intent;

import com.belrozo.videobox.VideoBoxApplication;

public class ZmServiceUtils {
    public static void startService(VideoBoxApplication videoBoxApplication, Intent startIntent, boolean b, boolean multiProcess) {
    }
}

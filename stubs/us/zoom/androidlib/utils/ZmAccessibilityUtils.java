// Plain stand-in for the meeting UI host's ZmAccessibilityUtils (not rebuilt): members called only, neutral answers.
package us.zoom.androidlib.utils;

import android.content.Context;
import android.view.View;

import java.lang.StringBuffer;

public class ZmAccessibilityUtils {
    public static void announceForAccessibilityCompat(View decorView, StringBuffer buffer) {
    }

    public static boolean isSpokenFeedbackEnabled(Context context) { return false; }
}

// Plain stand-in for the meeting UI host's ZmTimeUtils (not rebuilt): members called only, neutral answers.
package us.zoom.androidlib.utils;

import android.content.Context;

public class ZmTimeUtils {
    public static String formatYearMonthDay(Context globalContext, long dateTaken) { return null; }

    public static boolean isInSameMonth(long preTime, long lastedShareTime) { return false; }
}

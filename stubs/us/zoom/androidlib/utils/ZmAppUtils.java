// Stand-in for the meeting UI library's ZmAppUtils (not served): app and thread checks.
package us.zoom.androidlib.utils;

import android.app.Activity;
import android.os.Looper;

public class ZmAppUtils {
    public static String getHostPackageName(Activity activity) {
        return activity.getPackageName();
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}

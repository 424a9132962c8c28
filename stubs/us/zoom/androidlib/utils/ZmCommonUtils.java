// Stand-in for the meeting UI library's ZmCommonUtils (not served): the overlay window type for this Android.
package us.zoom.androidlib.utils;

import android.os.Build;
import android.view.WindowManager;

public class ZmCommonUtils {
    public static int getSystemAlertWindowType(int type) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : type;
    }
}

// Stand-in for the meeting UI library's ZmStatusBarUtils (not served): the status bar's height.
package us.zoom.androidlib.utils;

import android.content.Context;

public class ZmStatusBarUtils {
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}

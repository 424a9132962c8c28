// Plain stand-in for the native meeting engine's NotificationMgr (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.util;

import android.content.Context;

import com.belrozo.videobox.VideoBoxApplication;
import us.zoom.sdk.CustomizedNotificationData;

public class NotificationMgr {
    public static void removeConfNotification(Context ctx) {
    }

    public static void setCustomizedNotificationData(CustomizedNotificationData customizedNotificationData) {
    }

    public static boolean isCallOffHookIgnored() { return false; }

    public static void updateNotification(VideoBoxApplication videoBoxApplication, boolean b) {
    }

    public static void showNotification(VideoBoxApplication videoBoxApplication) {
    }
}

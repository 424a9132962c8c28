/*
 * Routes service actions. Notification actions are handled in-process by NotificationMgr and start
 * no service. The other helpers build an explicit Intent that names a service class in this app's
 * package and pass it to ZmServiceUtils.startService. Every helper except stopServiceByName first
 * fetches VideoBoxApplication.getInstance() and does nothing when it is null.
 * startServiceWithExtras sends PTService and ConfService to the error log instead of starting
 * them.
 */
package com.belrozo.videobox.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belrozo.videobox.ConfService;
import com.belrozo.videobox.PTService;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ZMBaseService;

import us.zoom.androidlib.util.ZMLog;
import us.zoom.androidlib.utils.ZmOsUtils;
import us.zoom.androidlib.utils.ZmServiceUtils;
import us.zoom.androidlib.utils.ZmStringUtils;

/**
 * 启动/停止服务以及更新通知栏的工具类。
 */
public final class ServiceHelper {
    public static final String TAG = "ZMServiceHelper";

    /**
     * Both branches end in dispatchServiceAction, so the outcome is the same on every OS version.
     */
    public static void startServiceCompat(String action) {
        if (ZmOsUtils.isAtLeastO()) {
            startServiceForeground(action);
        } else {
            dispatchServiceAction(action);
        }
    }

    public static void startServiceForeground(String action) {
        dispatchServiceAction(action);
    }

    /**
     * 激活通知栏
     */
    public static void dispatchServiceAction(String action) {
        VideoBoxApplication videoBoxApplication = VideoBoxApplication.getInstance();
        if (videoBoxApplication == null) {
            return;
        }

        // Calling equals on the constant keeps a null action from throwing. Only these three
        // actions do anything; any other action, including null, is ignored.
        if (PTService.ACTION_UPDATE_NOTIFICATION.equals(action)) {
            NotificationMgr.updateNotification(videoBoxApplication, false);
        } else if(PTService.ACTION_SHOW_NOTIFICATION.equals(action) || PTService.ACTION_START_WITH_NOTIFICATION.equals(action)) {
            NotificationMgr.showNotification(videoBoxApplication);
        }
    }

    public static void dispatchServiceActionAlt(String action) {
        dispatchServiceAction(action);
    }

    /**
     * serviceClass must not be null, because getName() is called on it. The extras are merged into
     * the Intent at the top level.
     */
    public static void startServiceWithIntent(String action, Bundle argument, Class serviceClass) {
        VideoBoxApplication videoBoxApplication = VideoBoxApplication.getInstance();
        if (videoBoxApplication != null) {
            Intent startIntent = new Intent();
            if (action != null) {
                startIntent.setAction(action);
            }
            if (argument != null) {
                startIntent.putExtras(argument);
            }
            // The explicit component means only this app's service class can receive the Intent.
            startIntent.setClassName(videoBoxApplication.getPackageName(), serviceClass.getName());

            ZmServiceUtils.startService(videoBoxApplication, startIntent, false, videoBoxApplication.isMultiProcess());
        }
    }

    public static void startServiceWithExtras(String extraKey, Bundle argument, Class<? extends ZMBaseService> serviceClass) {
        VideoBoxApplication videoBoxApplication = VideoBoxApplication.getInstance();
        if (videoBoxApplication == null) {
            return;
        }
        // 这里的 action 为 null，通知栏分支不会被执行
        ZMLog.i(TAG, "SDK model no service.  doServiceAction : " + (String) null);
        if (PTService.ACTION_UPDATE_NOTIFICATION.equals(null)) {
            NotificationMgr.updateNotification(videoBoxApplication, false);
        } else if(PTService.ACTION_SHOW_NOTIFICATION.equals(null) || PTService.ACTION_START_WITH_NOTIFICATION.equals(null)) {
            NotificationMgr.showNotification(videoBoxApplication);
        } else if(serviceClass != PTService.class && serviceClass != ConfService.class) {//不启动PTservice或者confservice
            Intent startIntent = new Intent();
            // The Bundle is nested under extraKey, not merged, and only when both the key and the
            // Bundle are present.
            if (!ZmStringUtils.isEmptyOrNull(extraKey) && argument != null) {
                startIntent.putExtra(extraKey, argument);
            }
            startIntent.setClassName(videoBoxApplication.getPackageName(), serviceClass.getName());

            // The third argument is true exactly when the app is not in front, unlike the other
            // start helpers, which always pass false.
            ZmServiceUtils.startService(videoBoxApplication, startIntent, !videoBoxApplication.isAppInFront(), videoBoxApplication.isMultiProcess());
        } else {
            ZMLog.e(TAG, "SDK model no service.  doServiceAction : " + (String) null);
        }
    }



    /**
     * Same Intent building as startServiceWithIntent, but the class type is limited to
     * ZMBaseService subclasses.
     */
    public static void startServiceWithAction(String action, Bundle argument, Class<? extends ZMBaseService> serviceClass) {
        VideoBoxApplication videoBoxApplication = VideoBoxApplication.getInstance();
        if (videoBoxApplication == null) {
            return;
        }
        Intent startIntent = new Intent();
        if (action != null) {
            startIntent.setAction(action);
        }
        if (argument != null) {
            startIntent.putExtras(argument);
        }
        startIntent.setClassName(videoBoxApplication.getPackageName(), serviceClass.getName());

        ZmServiceUtils.startService(videoBoxApplication, startIntent, false, videoBoxApplication.isMultiProcess());
    }


    /**
     * Does not need the application instance; any exception from stopService is logged and not
     * rethrown.
     */
    public static void stopServiceByName(Context context, String pkg, String className) {
        ZMLog.d(TAG, "stop %s Service", className);
        Intent intent = new Intent();
        intent.setClassName(pkg, className);
        try {
            context.stopService(intent);
        } catch (Exception e) {
            ZMLog.e(TAG, e, "stop %s Service exception", className);
        }
    }
}

/*
 * Helpers that wait for the conference process to be ready and report app-level state.
 * runWhenConfReady polls readiness every 20 ms on a shared Handler, running the task once ready or
 * clearing the conference-UI-preloaded flag when the wait budget runs out; preloadConfUi and
 * handleUrlAction pass it a no-op task only to start that wait. isAppInForeground and
 * isCustomizedSdkUi answer state questions, and the notification handle is a static slot that
 * callers set and read.
 */
package com.belrozo.videobox.sdk;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.os.Handler;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.util.PreferenceUtil;

import java.util.List;

import us.zoom.androidlib.utils.ZmStringUtils;
import us.zoom.sdk.InMeetingNotificationHandle;

public class ConfUiHelper {

    public static final String TAG = "i";

    /**
     * Created with no looper argument, so its posts run on the looper of the thread that first
     * loads this class.
     */
    public static Handler handler = new Handler();
    public static InMeetingNotificationHandle notificationHandle;

    public static void postWhenConfReady(final Runnable runnable, final long wait) {

        runWhenConfReady(runnable, wait);
    }

    public static boolean isAppInForeground() {
        VideoBoxApplication zmApp = VideoBoxApplication.getInstance();
        if (zmApp == null) {
            return false;
        }

        ActivityManager am;
        am = (ActivityManager) zmApp.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> appProcs = am.getRunningAppProcesses();
        if (appProcs != null) {
            // The first process entry whose name matches the package decides the answer; later
            // entries are not checked.
            for (RunningAppProcessInfo appProc : appProcs) {
                if (appProc != null) {
                    // is current application
                    if (appProc.processName.equals(zmApp.getPackageName())) {
                        // is foreground application.
                        return appProc.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                    }
                }
            }
        }
        return false;
    }

    public static void preloadConfUi() {
        final Runnable starter = new Runnable() {
            public void run() {
                // nothing to do; only waits for the conf process to become ready
            }
        };

        runWhenConfReady(starter, 2000);
    }

    public static InMeetingNotificationHandle getNotificationHandle() {

        return notificationHandle;
    }

    public static void setNotificationHandle(InMeetingNotificationHandle handle) {
        notificationHandle = handle;
    }

    public static boolean isCustomizedSdkUi() {
        VideoBoxApplication zmApp = VideoBoxApplication.getInstance();
        if (zmApp == null) {
            return false;
        }

        // All three must hold: SDK mode, customized UI allowed by PTApp, and the stored
        // preference, which defaults to false.
        return zmApp.isSDKMode()
                && PTApp.getInstance().isSdkEnableCustomizedUI()
                && PreferenceUtil.readBooleanValue("sdk_use_customized_meeting_ui", false);
    }

    public static boolean handleUrlAction(String action) {

        if (ZmStringUtils.isEmptyOrNull(action)) {
            // action is empty
            return true;
        }

        // The flag is set before waiting; if readiness never arrives within 2000 ms,
        // runWhenConfReady sets it back to false.
        VideoBoxApplication.getInstance().setConfUIPreloaded(true);
        Mainboard.getMainboard().notifyUrlAction(action);

        final Runnable starter = new Runnable() {
            public void run() {
                // nothing to do; only waits for the conf process to become ready
            }
        };

        runWhenConfReady(starter, 2000);

        return true;
    }

    /**
     * Each retry lowers wait by 20 ms: with wait 2000 the check runs at 2000, 1980, down to 20 and
     * 0, so 101 checks over about 2 s before giving up.
     */
    public static void runWhenConfReady(final Runnable runnable, final long wait) {
        if (VideoBoxApplication.getInstance().isConfProcessReady()) {

            runnable.run();
        } else if (wait > 0) {
            handler.postDelayed(new Runnable() {
                public void run() {
                    postWhenConfReady(runnable, wait - 20);
                }
            }, 20);
        } else {

            VideoBoxApplication.getInstance().setConfUIPreloaded(false);
        }
    }
}

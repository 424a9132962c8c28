// Plain stand-in for the native meeting engine's application object (not rebuilt): wraps the host app's
// context once the SDK is initialized; neutral answers otherwise.
package com.belrozo.videobox;

import android.app.Application;
import android.content.Context;

/**
 * Built with new rather than by Android, so no onCreate runs and, until initialize attaches a
 * context, its Context calls have no base and fail.
 */
public class VideoBoxApplication extends Application {
    private static VideoBoxApplication instance = new VideoBoxApplication();

    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext();
        if (instance.getBaseContext() != app) {
            instance = new VideoBoxApplication();
            instance.attachBaseContext(app);
        }
    }

    public static synchronized VideoBoxApplication getInstance() {
        return instance;
    }

    public static VideoBoxApplication getNonNullInstance() {
        return getInstance();
    }

    public static Context getGlobalContext() {
        return getInstance();
    }

    public boolean isSDKMode() {
        return false;
    }

    public boolean isPTApp() {
        return false;
    }

    public boolean isConfProcessReady() {
        return false;
    }

    public void setConfUIPreloaded(boolean preloaded) {
    }

    public ConfService2 getConfService() { return null; }

    public boolean isMultiProcess() { return false; }

    public boolean isAppInFront() { return false; }
}

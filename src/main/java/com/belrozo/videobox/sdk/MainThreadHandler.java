/*
 * Lazily created, process-wide Handler bound to the main looper, so anything posted through it
 * runs on the UI thread whichever thread posts it.
 */
package com.belrozo.videobox.sdk;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {
    public static volatile MainThreadHandler instance = null;

    /**
     * Use existing instance. If instance missing, create a new one
     */
    public static MainThreadHandler getInstance() {
        // Double-checked locking; the volatile field makes the built instance visible to readers
        // that skip the lock.
        if (MainThreadHandler.instance == null) {
            synchronized (MainThreadHandler.class) {
                if (MainThreadHandler.instance == null) {
                    MainThreadHandler.instance = new MainThreadHandler();
                }
            }
        }

        return MainThreadHandler.instance;
    }

    public MainThreadHandler() {
        super(Looper.getMainLooper());
    }
}

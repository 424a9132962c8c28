/*
 * Keeps one process-wide set of listeners and passes foreground and background transitions on to
 * them. Callers register with addListener, and code that detects a transition calls a dispatch
 * method, which loops over every registered listener in the set's iteration order. A listener must
 * not add or remove listeners from inside a callback, because HashSet's iterator fails fast when
 * the set changes during the loop.
 */
package com.belrozo.videobox.common.process;

import android.app.Activity;

import java.util.HashSet;

import us.zoom.androidlib.util.ZMLog;

/**
 * 监听当前app是否退到后台
 */
public final class ProcessStatusMonitor {

    public static final String TAG = "ZmProcessStatusMonitor";
    public static final ProcessStatusMonitor INSTANCE = new ProcessStatusMonitor();
    /**
     * Because this is a HashSet, registering the same listener twice keeps one entry, and the
     * order in which listeners are called is unspecified.
     */
    public HashSet<ProcessStatusListener> listeners = new HashSet<>();

    public static ProcessStatusMonitor getInstance() {
        return INSTANCE;
    }

    public interface ProcessStatusListener {
        void onActivityMoveToFront(Activity activity);
        void onProcessMoveToFront(Activity activity);
        void onProcessMoveToBack();
    }

    public final void removeListener(ProcessStatusListener listener) {
        listeners.remove(listener);
    }
    public final void addListener(ProcessStatusListener listener) {
        listeners.add(listener);
    }

    public final void dispatchProcessMoveToFront(Activity activity) {
        // The log call uses activity.toString(), so a null activity throws here before any
        // listener is called.
        ZMLog.d(TAG, "onProcessMoveToFront activity=" + activity.toString());
        for (ProcessStatusListener listener : listeners) {
            listener.onProcessMoveToFront(activity);
        }
    }

    public final void dispatchActivityMoveToFront(Activity activity) {
        ZMLog.d(TAG, "onActivityMoveToFront activity=" + activity.toString());
        for (ProcessStatusListener listener : listeners) {
            listener.onActivityMoveToFront(activity);
        }
    }

    public final void dispatchProcessMoveToBack() {
        for (ProcessStatusListener listener : listeners) {
            listener.onProcessMoveToBack();
        }
    }
}

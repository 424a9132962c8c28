/*
 * Runnable that AudioFocusListener posts two seconds after regaining focus; it runs
 * updateAudioRoute on that listener's manager.
 */
package com.belrozo.videobox.conference.state;

public final class DelayedRouteUpdateRunnable implements Runnable {
    public final AudioFocusListener listener;

    public DelayedRouteUpdateRunnable(AudioFocusListener ln) {
        super();
        listener = ln;
    }

    @Override
    public void run() {
        listener.audioStatusMgr.updateAudioRoute();
    }
}

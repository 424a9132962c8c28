/*
 * Runnable that calls updateAudioRoute on its manager; onPhoneCallIdle posts it with a two-second
 * delay after a call ends.
 */
package com.belrozo.videobox.conference.state;

public final class AudioRouteUpdater implements Runnable {
    public final AudioStatusMgr audioStatusMgr;

    public AudioRouteUpdater(AudioStatusMgr mgr) {
        super();
        audioStatusMgr = mgr;
    }

    @Override
    public void run() {
        audioStatusMgr.updateAudioRoute();
    }
}

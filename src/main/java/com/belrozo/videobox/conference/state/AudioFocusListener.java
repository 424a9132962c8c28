/*
 * Reacts to system audio focus changes on behalf of the shared AudioStatusMgr. Losing focus,
 * permanently or transiently, turns automatic routing off and stops a started Bluetooth headset.
 * Regaining full focus turns routing back on, clears the SCO disconnect counter and schedules a
 * route update two seconds later.
 */
package com.belrozo.videobox.conference.state;

import android.media.AudioManager;

import com.belrozo.videobox.confapp.AudioSessionMgr;
import com.belrozo.videobox.confapp.ConfMgr;

import us.zoom.androidlib.util.ZMLog;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    /**
     * Manager whose autoRouteEnabled flag and handler this listener drives;
     * DelayedRouteUpdateRunnable reads it through this field.
     */
    public final AudioStatusMgr audioStatusMgr;

    public AudioFocusListener(AudioStatusMgr mgr) {
        super();
        audioStatusMgr = mgr;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        ZMLog.i("ZmAudioStatusMgr", "onAudioFocusChange: " + focusChange);
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                ConfMgr confMgr = ConfMgr.getInstance();
                AudioSessionMgr audioMgr = confMgr.getAudioObj();
                // With no audio session object, nothing is routed, so the auto-route flag is left
                // as it was.
                if (audioMgr != null) {
                    AudioStatusMgr.setAutoRouteEnabled(audioStatusMgr, false);

                    if (audioMgr.isBluetoothHeadsetStarted()) {
                        audioMgr.stopBluetoothHeadset();
                    }
                }
                break;
            case AudioManager.AUDIOFOCUS_GAIN: {
                // reset sco unexpected disconnect times
                ConfMgr cmgr = ConfMgr.getInstance();
                AudioSessionMgr audioObj = cmgr.getAudioObj();
                if (audioObj != null) {
                    AudioStatusMgr.setAutoRouteEnabled(audioStatusMgr, true);
                    audioObj.resetScoUnexpectedDisconnectTimes();
                }
                // Posted whether or not the audio object exists, because updateAudioRoute returns
                // early on its own while it is still null.
                AudioStatusMgr.getHandler(audioStatusMgr).postDelayed(new DelayedRouteUpdateRunnable(this), 2000);
            }
            break;
            // Transient gains change neither the routing nor the auto-route flag.
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
            default:
                break;
        }
    }
}

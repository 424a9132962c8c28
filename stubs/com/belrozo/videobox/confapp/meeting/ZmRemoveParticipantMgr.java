// Plain stand-in for the native meeting engine's ZmRemoveParticipantMgr (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp.meeting;

import androidx.fragment.app.FragmentActivity;

public class ZmRemoveParticipantMgr {
    private static final ZmRemoveParticipantMgr INSTANCE = new ZmRemoveParticipantMgr();

    public static ZmRemoveParticipantMgr getInstance() { return INSTANCE; }

    public void startRemove(FragmentActivity activity) {
    }
}

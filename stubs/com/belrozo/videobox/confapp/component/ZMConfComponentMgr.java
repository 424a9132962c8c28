// Plain stand-in for the native meeting engine's ZMConfComponentMgr (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp.component;

public class ZMConfComponentMgr {
    private static final ZMConfComponentMgr INSTANCE = new ZMConfComponentMgr();

    public static ZMConfComponentMgr getInstance() { return INSTANCE; }

    public void onSwitchToNextCamera(boolean z) {
    }

    public void switchToNextCamera() {
    }

    public void sinkInMuteVideo(boolean b) {
    }
}

// Plain stand-in for the native meeting engine's KubiMgr (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.kubi;

import android.content.Context;

public class KubiMgr {
    public void setDeviceOn(boolean b) {
    }

    private static final KubiMgr INSTANCE = new KubiMgr();

    public static KubiMgr getInstance(Context context) { return INSTANCE; }
}

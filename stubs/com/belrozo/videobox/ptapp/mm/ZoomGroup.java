// Plain stand-in for the native meeting engine's ZoomGroup (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.ptapp.mm;

import com.belrozo.videobox.ptapp.IMProtos;

public class ZoomGroup {
    public IMProtos.zGroupProperty getGroupProperty() { return null; }

    public String getGroupName() { return null; }

    public String getGroupDesc() { return null; }

    public boolean isBroadcast() { return false; }
}

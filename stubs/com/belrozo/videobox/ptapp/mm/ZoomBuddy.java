// Plain stand-in for the native meeting engine's ZoomBuddy (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.ptapp.mm;

public class ZoomBuddy {
    public boolean isZoomRoom() { return false; }

    public int getAccountStatus() { return 0; }
}

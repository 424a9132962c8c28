// Plain stand-in for the native meeting engine's BOMgr (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp.bo;

public class BOMgr {
    public boolean isInBOMeeting() { return false; }
}

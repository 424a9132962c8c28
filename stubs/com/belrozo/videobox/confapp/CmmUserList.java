// Plain stand-in for the native meeting engine's CmmUserList (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp;

public class CmmUserList {
    public int getUserCount() { return 0; }

    public CmmUser getUserAt(int i) { return null; }

    public CmmUser getPeerUser(boolean b, boolean b2) { return null; }
}

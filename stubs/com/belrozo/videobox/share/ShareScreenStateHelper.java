// Plain stand-in for the native meeting engine's ShareScreenStateHelper (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.share;

public class ShareScreenStateHelper {
    private static final ShareScreenStateHelper INSTANCE = new ShareScreenStateHelper();

    public static ShareScreenStateHelper getInstance() { return INSTANCE; }

    public boolean isSharing() { return false; }
}

// Plain stand-in for the native meeting engine's SdkScreenShareController (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.sdk;

import android.content.Intent;

public class SdkScreenShareController {
    private static final SdkScreenShareController INSTANCE = new SdkScreenShareController();

    public static SdkScreenShareController getInstance() { return INSTANCE; }

    public void onAnnotateStartedUp(boolean shutDown, long n) {
    }

    public void onAnnotateShutDown() {
    }

    public void startScreenShare(Intent intent) {
    }

    public boolean isScreenSharing() { return false; }

    public void stopScreenShare() {
    }

    public void onShareContentStarted() {
    }
}

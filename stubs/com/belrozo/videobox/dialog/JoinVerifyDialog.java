// Plain stand-in for the meeting UI host's JoinVerifyDialog (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.dialog;

import us.zoom.androidlib.app.ZMActivity;

public class JoinVerifyDialog {
    public static void show(ZMActivity zMActivity) {
    }
}

// Plain stand-in for the meeting UI host's InterpretationView (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view;

import us.zoom.androidlib.app.ZMActivity;

public class InterpretationView {
    public static void show(ZMActivity activity) {
    }
}

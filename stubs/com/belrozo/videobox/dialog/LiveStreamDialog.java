// Plain stand-in for the meeting UI host's LiveStreamDialog (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.dialog;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;

public class LiveStreamDialog extends ZMDialogFragment {
    public static LiveStreamDialog show(ZMActivity activity) { return null; }
}

// Plain stand-in for the meeting UI host's RecordingReminderDialog (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.dialog;

import us.zoom.androidlib.app.ZMDialogFragment;

public class RecordingReminderDialog {
    public static ZMDialogFragment newInstance() { return null; }
}

// Plain stand-in for the meeting UI host's RoomInMeetingDialog (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.dialog;

import androidx.fragment.app.FragmentManager;

public class RoomInMeetingDialog {
    public static void show(FragmentManager supportFragmentManager, int i, int i2) {
    }
}

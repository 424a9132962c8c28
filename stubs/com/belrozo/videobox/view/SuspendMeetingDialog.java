// Plain stand-in for the meeting UI host's SuspendMeetingDialog (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view;

import androidx.fragment.app.FragmentManager;

public class SuspendMeetingDialog {
    public static void show(FragmentManager supportFragmentManager) {
    }
}

// Plain stand-in for the meeting UI host's UnreliableVanityUrlDialog (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.dialog;

import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.CustomizeInfo;

public class UnreliableVanityUrlDialog {
    public static void show(FragmentManager supportFragmentManager, CustomizeInfo joinMeetingConfirmInfo) {
    }
}

// Plain stand-in for the meeting UI host's MultiVanityUrlDialog (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.dialog;

import androidx.fragment.app.FragmentManager;

public class MultiVanityUrlDialog {
    public static void show(FragmentManager supportFragmentManager) {
    }
}

// Plain stand-in for the meeting UI host's SimpleActivity (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import us.zoom.androidlib.app.ZMActivity;

public class SimpleActivity {
    public interface ExtListener {
        void onKeyboardClosed();

        void onKeyboardOpen();

        boolean isPrimaryActionDisabled();

        boolean isSecondaryActionDisabled();

        boolean isTertiaryActionDisabled();
    }

    public static void show(Fragment fragment, String name, Bundle bundle, int i, Object object, boolean b, int i2) {
    }

    public static void showFragment(ZMActivity activity, int sessionType, String name, Bundle args, int i2, int i3, boolean b, int i4) {
    }
}

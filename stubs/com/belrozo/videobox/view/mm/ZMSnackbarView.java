// Plain stand-in for the meeting UI host's ZMSnackbarView (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class ZMSnackbarView extends LinearLayout implements BaseTransientBottomBar.ContentViewCallback {
    public ZMSnackbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void animateContentIn(int delay, int duration) {
    }

    @Override
    public void animateContentOut(int delay, int duration) {
    }
}

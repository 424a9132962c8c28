// Plain stand-in for the meeting UI host's ZMGifView (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ZMGifView extends ImageView {
    public ZMGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadius(int i) {
    }
}

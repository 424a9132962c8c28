// Plain stand-in for the meeting UI host's IMAddrBookItemView (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view;

import android.content.Context;
import android.widget.LinearLayout;

public class IMAddrBookItemView extends LinearLayout {
    public IMAddrBookItemView(Context context) {
        super(context);
    }

    public void refreshView() {
    }
}

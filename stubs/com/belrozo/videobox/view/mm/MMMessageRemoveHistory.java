// Plain stand-in for the meeting UI host's MMMessageRemoveHistory (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.widget.LinearLayout;

public class MMMessageRemoveHistory extends LinearLayout {
    public void setMessage(String path) {
    }

    public MMMessageRemoveHistory(Context context) {
        super(context);
    }
}

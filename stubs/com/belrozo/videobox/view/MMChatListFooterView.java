// Plain stand-in for the meeting UI host's MMChatListFooterView (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view;

import android.content.Context;
import android.widget.LinearLayout;

public class MMChatListFooterView extends LinearLayout {
    public MMChatListFooterView(Context context) {
        super(context);
    }

    public void setSearchInclude(String searchInclude) {
    }

    public void setOnlyContact(boolean onlyContact) {
    }

    public void setHideContent(boolean hideContent) {
    }
}

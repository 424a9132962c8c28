// Plain stand-in for the meeting UI host's IMAddrBookItem (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view;

import android.content.Context;
import android.view.View;

public class IMAddrBookItem {
    public String getSortKey() { return null; }

    public IMAddrBookItemView getView(Context mContext, View itemView, boolean b, boolean b2) { return null; }

    public String getJid() { return null; }

    public String getScreenName() { return null; }
}

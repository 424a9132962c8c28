// Plain stand-in for the meeting UI host's MMChatBuddyItemView (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class MMChatBuddyItemView extends LinearLayout {
    public MMChatBuddyItemView(Context context) {
        super(context);
    }

    public void setPinned(boolean pinned) {
    }

    public void setOnButtonRemoveClickListener(View.OnClickListener listener) {
    }

    public void setOnAvatarClickListener(View.OnClickListener listener) {
    }

    public void bindBuddy(Context context, MMBuddyItem buddy) {
    }

    public void setScreenName(String screenName) {
    }

    public void setNameWithPinState(String screenName, boolean pinned) {
    }

    public void setRemoveEnabled(boolean b) {
    }
}

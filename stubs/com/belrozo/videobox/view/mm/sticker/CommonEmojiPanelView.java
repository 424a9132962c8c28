// Plain stand-in for the meeting UI host's CommonEmojiPanelView, the emoji picker panel (not rebuilt):
// shows no emoji.
package com.belrozo.videobox.view.mm.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CommonEmojiPanelView extends LinearLayout {
    public interface CommonEmojiClickListener {
        void onCommonEmojiClick(EmojiItem item);
    }

    public CommonEmojiPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCommonEmojiClickListener(CommonEmojiClickListener listener) {
    }
}

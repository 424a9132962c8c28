// Plain stand-in for the meeting UI host's ReactionEmojiSampleView, the quick reaction row (not rebuilt):
// shows no emoji.
package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.belrozo.videobox.util.EmojiHelper;

public class ReactionEmojiSampleView extends LinearLayout {
    public interface ReactionEmojiSampleListener {
        void onEmojiSkinEvent(EmojiHelper.EmojiSkinListener listener);

        void onReactionTextSent(CharSequence text);

        void showEmojiPanel(MMMessageItem messageItem);
    }

    public ReactionEmojiSampleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindMessageItem(Object tag) {
    }

    public void setOnReactionEmojiSampleListener(ReactionEmojiSampleListener listener) {
    }

    public void setWindowOffset(int offset) {
    }
}

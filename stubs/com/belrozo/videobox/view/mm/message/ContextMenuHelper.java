// Plain stand-in for the meeting UI host's ContextMenuHelper (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view.mm.message;

import android.view.View;

public class ContextMenuHelper {
    public interface OnContextMenuItemListener {
        void onContextMenuShowed(boolean isShow, int position);

        void onContextMenuClick(View view, int position);

        void onReactionEmojiClick(View view, int position, CharSequence str, Object obj);
    }
}

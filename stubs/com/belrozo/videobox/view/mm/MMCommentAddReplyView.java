// Plain stand-in for the meeting UI host's MMCommentAddReplyView (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.widget.LinearLayout;

public class MMCommentAddReplyView extends LinearLayout {
    public MMCommentAddReplyView(Context context) {
        super(context);
    }

    public MMMessageItem messageItem;
}

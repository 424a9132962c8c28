// Plain stand-in for the meeting UI host's MMCommentMoreReplyView (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MMCommentMoreReplyView extends LinearLayout {
    public MMCommentMoreReplyView(Context context) {
        super(context);
    }

    public MMMessageItem messageItem;

    public TextView txtMoreReply;

    public View newMarkView;

    public View normalMarkView;

    public TextView txtUnreadCount;

    public TextView txtAtAllCount;

    public TextView txtAtMeCount;
}

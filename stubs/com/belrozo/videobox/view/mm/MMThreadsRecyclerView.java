// Plain stand-in for the meeting UI host's MMThreadsRecyclerView (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view.mm;

public class MMThreadsRecyclerView {
    public interface MessageActionListener {
        void onMessageItemBound(MMMessageItem item);

        void onClickBottomItem();

        void onClickAddReply(MMMessageItem messageItem);

        void onClickMoreReply(MMMessageItem messageItem);

        void onClickSayHi();

        void onMessageBound(MMMessageItem item);
    }
}

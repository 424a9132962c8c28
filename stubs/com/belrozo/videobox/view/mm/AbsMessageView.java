// Plain stand-in for the meeting UI host's AbsMessageView (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.widget.LinearLayout;

public class AbsMessageView extends LinearLayout {
    public AbsMessageView(Context context) {
        super(context);
    }

    public void initView() {
    }

    public void setMessageItem(MMMessageItem item) {
    }

    public void setOnShowContextMenuListener(MMThreadsRecyclerView.MessageActionListener actionListener) {
    }

    public void setOnClickMessageListener(MMThreadsRecyclerView.MessageActionListener actionListener) {
    }

    public void setOnClickStatusImageListener(MMThreadsRecyclerView.MessageActionListener actionListener) {
    }

    public void setOnClickAvatarListener(MMThreadsRecyclerView.MessageActionListener actionListener) {
    }

    public void setOnClickCancelListenter(MMThreadsRecyclerView.MessageActionListener actionListener) {
    }

    public void setOnLongClickAvatarListener(MMThreadsRecyclerView.MessageActionListener actionListener) {
    }

    public void setOnClickAddonListener(MMThreadsRecyclerView.MessageActionListener actionListener) {
    }

    public void setOnClickMeetingNOListener(MMThreadsRecyclerView.MessageActionListener actionListener) {
    }

    public void setmOnClickActionListener(MMThreadsRecyclerView.MessageActionListener actionListener) {
    }

    public void setmOnClickActionMoreListener(MMThreadsRecyclerView.MessageActionListener actionListener) {
    }

    public void setOnClickLinkPreviewListener(MMThreadsRecyclerView.MessageActionListener actionListener) {
    }

    public void setmOnClickGiphyBtnListener(MMThreadsRecyclerView.MessageActionListener actionListener) {
    }

    public void setmOnClickTemplateActionMoreListener(MMThreadsRecyclerView.MessageActionListener actionListener) {
    }

    public void setmOnClickTemplateListener(MMThreadsRecyclerView.MessageActionListener actionListener) {
    }

    public void setOnClickReactionLabelListener(MMThreadsRecyclerView.MessageActionListener actionListener) {
    }

    public void setOnClickPhoneNumberListener(MMThreadsRecyclerView.MessageActionListener actionListener) {
    }
}

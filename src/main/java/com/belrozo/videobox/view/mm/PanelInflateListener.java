/*
 * Stores the emoji panel view on the owning ReactionEmojiDialog once its ViewStub inflates, and
 * shows or hides the dialog's blank spacer according to panelAboveContent.
 */
package com.belrozo.videobox.view.mm;

import android.view.View;
import android.view.ViewStub;

import us.zoom.videomeetings.R;

public final class PanelInflateListener implements ViewStub.OnInflateListener {
    private final ReactionEmojiDialog reactionEmojiDialog;

    public PanelInflateListener(ReactionEmojiDialog dialog) {
        reactionEmojiDialog = dialog;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        // The dialog's slideInEmojiPanel and onCommonEmojiClick do nothing while this field is
        // still null.
        reactionEmojiDialog.emojiPanelView = inflated.findViewById(R.id.reaction_emoji_panel_view);
        // panelAboveContent is set by the first updatePanelLayout(true) pass, which runs on the
        // dialog's first global layout.
        reactionEmojiDialog.blankView.setVisibility(reactionEmojiDialog.panelAboveContent
                ? View.VISIBLE : View.GONE);
    }
}

package com.belrozo.videobox.view.mm;

import android.content.Context;

import us.zoom.androidlib.R;

/**
 * Holds settings for a ReactionEmojiDialog. It is cancelable by default and uses a transparent
 * dialog theme. Margins start at 0 until configure() is called.
 */
public final class DialogBuilder {
    public Context context;
    public boolean cancelable;
    public int themeResId = R.style.ZMDialog_Material_Transparent;
    public ReactionEmojiDialog callback;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    public Object tag;
    public ReactionEmojiDialog.EmojiDialogListener listener;

    public DialogBuilder(Context context2) {
        this.context = context2;
        this.cancelable = true;
    }

    public final Context getContext() {
        return this.context;
    }

    private void setContext(Context context2) {
        this.context = context2;
    }

    public final boolean isCancelable() {
        return this.cancelable;
    }

    private void setCancelable(boolean z) {
        this.cancelable = z;
    }

    public final int getThemeResId() {
        return this.themeResId;
    }

    private void setThemeResId(int i) {
        this.themeResId = i;
    }

    public final ReactionEmojiDialog getCallback() {
        return this.callback;
    }

    public final void setCallback(ReactionEmojiDialog reactionEmojiDialog) {
        this.callback = reactionEmojiDialog;
    }

    public final Object getTag() {
        return this.tag;
    }

    public final void setTag(Object obj) {
        this.tag = obj;
    }

    public final int getMarginLeft() {
        return this.marginLeft;
    }

    private void setMarginLeft(int i) {
        this.marginLeft = i;
    }

    public final int getMarginTop() {
        return this.marginTop;
    }

    private void setMarginTop(int i) {
        this.marginTop = i;
    }

    public final int getMarginRight() {
        return this.marginRight;
    }

    private void setMarginRight(int i) {
        this.marginRight = i;
    }

    public final int getMarginBottom() {
        return this.marginBottom;
    }

    private void setMarginBottom(int i) {
        this.marginBottom = i;
    }

    /**
     * Sets all four margins (left, top, right, bottom, in that order) and the emoji listener at
     * once. The listener may be null, and the margins are stored without any checks.
     */
    public final void configure(int i, int i2, int i3, int i4, ReactionEmojiDialog.EmojiDialogListener onEmojiClickListener) {
        this.marginLeft = i;
        this.marginTop = i2;
        this.marginRight = i3;
        this.marginBottom = i4;
        this.listener = onEmojiClickListener;
    }

    public final ReactionEmojiDialog.EmojiDialogListener getListener() {
        return this.listener;
    }
}

/*
 * Holds the settings for a ReactionEmojiDialog: a context, a cancelable flag that the constructor
 * sets true, a theme that defaults to a transparent dialog style, four margins, a tag, a dialog
 * reference as callback and an emoji listener. configure is the public way to set all four margins
 * and the listener in one call, because the margin, context, cancelable and theme setters are
 * private. The fields are public, though, so callers can still write them directly. The margins
 * stay 0 until configure or a direct write changes them.
 */
package com.belrozo.videobox.view.mm;

import android.content.Context;

import us.zoom.androidlib.R;

public final class DialogBuilder {
    public Context context;
    public boolean cancelable;
    public int themeResId = R.style.ZMDialog_Material_Transparent;
    /**
     * Written by setCallback and returned by getCallback; no other method here reads it.
     */
    public ReactionEmojiDialog callback;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    public Object tag;
    /**
     * Only configure writes this field, so getListener returns null until configure has run.
     */
    public ReactionEmojiDialog.EmojiDialogListener listener;

    public DialogBuilder(Context context) {
        this.context = context;
        this.cancelable = true;
    }

    public final Context getContext() {
        return this.context;
    }

    private void setContext(Context context) {
        this.context = context;
    }

    public final boolean isCancelable() {
        return this.cancelable;
    }

    private void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public final int getThemeResId() {
        return this.themeResId;
    }

    private void setThemeResId(int themeResId) {
        this.themeResId = themeResId;
    }

    public final ReactionEmojiDialog getCallback() {
        return this.callback;
    }

    public final void setCallback(ReactionEmojiDialog callback) {
        this.callback = callback;
    }

    public final Object getTag() {
        return this.tag;
    }

    public final void setTag(Object tag) {
        this.tag = tag;
    }

    public final int getMarginLeft() {
        return this.marginLeft;
    }

    private void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public final int getMarginTop() {
        return this.marginTop;
    }

    private void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public final int getMarginRight() {
        return this.marginRight;
    }

    private void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public final int getMarginBottom() {
        return this.marginBottom;
    }

    private void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    /**
     * Overwrites all four margins and the listener together, so passing null for the listener
     * removes one set earlier.
     */
    public final void configure(int marginLeft, int marginTop, int marginRight, int marginBottom, ReactionEmojiDialog.EmojiDialogListener onEmojiClickListener) {
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.marginRight = marginRight;
        this.marginBottom = marginBottom;
        this.listener = onEmojiClickListener;
    }

    public final ReactionEmojiDialog.EmojiDialogListener getListener() {
        return this.listener;
    }
}

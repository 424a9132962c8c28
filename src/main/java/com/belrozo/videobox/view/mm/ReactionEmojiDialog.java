/*
 * Shows a transparent dialog that overlays a copy of a chat message with a row of sample reactions
 * and, on request, a larger emoji panel that slides up from the bottom. onCreate builds the
 * message copy from the builder's tag and keeps the message and panel invisible until the first
 * global layout. updatePanelLayout then places the message container by its top margin and reports
 * any offset the host must scroll to the listener. showEmojiPanel inflates the panel and either
 * repeats that layout with the taller panel height, animating the margin, or slides the panel in
 * directly. Picked emojis and typed text go to EmojiDialogListener.onEmojiSent together with the
 * tag.
 */
package com.belrozo.videobox.view.mm;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.belrozo.videobox.util.EmojiHelper;
import com.belrozo.videobox.view.mm.sticker.CommonEmojiPanelView;
import com.belrozo.videobox.view.mm.sticker.EmojiItem;

import us.zoom.androidlib.util.ZMLog;
import us.zoom.androidlib.utils.ZmStatusBarUtils;
import us.zoom.androidlib.utils.ZmUIUtils;
import us.zoom.videomeetings.R;

public final class ReactionEmojiDialog extends Dialog implements DialogInterface, View.OnClickListener,
        ReactionEmojiSampleView.ReactionEmojiSampleListener, CommonEmojiPanelView.CommonEmojiClickListener {

    public static final String LOG_TAG = "ReactionEmojiDialog";
    public static final int PANEL_MIN_HEIGHT_DP = 270;
    public static final int ANIM_DURATION = 500;
    /**
     * Supplies cancelable, tag, listener and the margins that updatePanelLayout uses for
     * placement.
     */
    public DialogBuilder reactionParams;
    /**
     * The last top margin applied to the message container, used as the start value of the next
     * margin animation.
     */
    public int panelTopOffset = 0;
    public boolean panelAboveContent = false;
    public View floatingViewWrapper;
    public FrameLayout messageViewContainer;
    public ReactionEmojiSampleView emojiSampleView;
    public CommonEmojiPanelView emojiPanelView;
    public View emojiPanelLayout;
    public View blankView;
    public Context context;

    /**
     * Uses the transparent dialog theme.
     */
    public ReactionEmojiDialog(DialogBuilder params) {
        this(params, R.style.ZMDialog_Material_Transparent);
    }

    /**
     * Starts with a fresh DialogBuilder, so no tag and no listener are set and nothing is reported
     * back.
     */
    public ReactionEmojiDialog(Context context, int themeResId) {
        super(context, themeResId);
        reactionParams = new DialogBuilder(context);
        this.context = context;
    }

    public ReactionEmojiDialog(DialogBuilder reactionParams, int themeResId) {
        super(reactionParams.getContext(), themeResId);
        this.reactionParams = reactionParams;
        context = reactionParams.getContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must run before setContentView below, otherwise the platform throws.
        if (getWindow() != null) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        super.setCancelable(reactionParams.isCancelable());
        setContentView(R.layout.zm_reaction_emoji_dialog);
        floatingViewWrapper = findViewById(R.id.floating_view_wrapper);
        // Tapping either the wrapper or the message copy dismisses the dialog.
        floatingViewWrapper.setOnClickListener(this);
        emojiPanelLayout = findViewById(R.id.emoji_panel_layout);
        blankView = findViewById(R.id.blank);
        messageViewContainer = findViewById(R.id.message_view);
        messageViewContainer.setOnClickListener(view -> this.dismiss());
        // Only an MMMessageItem tag gets a rendered copy. If createMessageView returns null for
        // its type, the container stays empty.
        if (reactionParams.getTag() != null && reactionParams.getTag() instanceof MMMessageItem) {
            MMMessageItem item = (MMMessageItem) reactionParams.getTag();
            AbsMessageView view = MMMessageItem.createMessageView(getContext(), item.messageType);
            if (view != null) {
                ViewGroup.LayoutParams layoutParams =
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                view.setMessageItem(item);
                messageViewContainer.addView(view, layoutParams);
            }
        }

        emojiSampleView = findViewById(R.id.reaction_emoji_sample_view);
        // The sample row gets the tag whatever its type.
        emojiSampleView.bindMessageItem(reactionParams.getTag());
        emojiSampleView.setOnReactionEmojiSampleListener(this);
        // INVISIBLE rather than GONE keeps both views in the measure pass, so updatePanelLayout
        // reads real heights before anything is drawn.
        emojiPanelLayout.setVisibility(View.INVISIBLE);
        messageViewContainer.setVisibility(View.INVISIBLE);
        emojiPanelLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so it runs once; the margin changes made by
                // updatePanelLayout would otherwise trigger it again on every relayout.
                emojiPanelLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ReactionEmojiDialog.this.updatePanelLayout(true);
            }
        });
    }

    @Override
    public void onEmojiSkinEvent(EmojiHelper.EmojiSkinListener listener) {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.floating_view_wrapper) {
            this.dismiss();
        }
    }

    @Override
    public void onCommonEmojiClick(EmojiItem item) {
        // Nothing is sent until the panel has been inflated into emojiPanelView.
        if (item != null && emojiPanelView != null && reactionParams != null) {
            ZMLog.d(LOG_TAG, "onCommonEmojiClick, emoji [key = %s] [output = %s]", item.getKey(), item.getOutput());
            if (reactionParams.getListener() != null) {
                reactionParams.getListener().onEmojiSent(item.getOutput(), reactionParams.getTag());
            }
        }
    }

    @Override
    public void onReactionTextSent(CharSequence text) {
        if (this.reactionParams != null && reactionParams.getListener() != null) {
            reactionParams.getListener().onEmojiSent(text, reactionParams.getTag());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Reports (false, 0) so the host can undo any scroll it made for this dialog.
        if (reactionParams != null && reactionParams.getListener() != null) {
            reactionParams.getListener().onPanelOffsetChanged(false, 0);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void showEmojiPanel(MMMessageItem messageItem) {
        if (messageItem == null) return;
        // inflate fires PanelInflateListener, which sets emojiPanelView before the slide-in below.
        inflateEmojiPanel();
        Rect emojiSampleRect = new Rect();
        emojiSampleView.getGlobalVisibleRect(emojiSampleRect);
        // Checks whether the room below the sample row is less than the panel's minimum height.
        // Example: display 2000 px, sample top 1500, 270 dp at density 3 = 810 px; 500 < 810, so
        // the layout is redone with the taller panel. Otherwise the panel simply slides in.
        if (ZmUIUtils.getDisplayHeight(getContext()) - emojiSampleRect.top <
                ZmUIUtils.dip2px(context, PANEL_MIN_HEIGHT_DP)) {
            updatePanelLayout(false);
            return;
        }
        emojiSampleView.setVisibility(View.GONE);
        slideInEmojiPanel();
    }

    // Places the message view above the emoji panel and reports any scroll offset the host needs.
    private void updatePanelLayout(boolean isDialogShowing) {
        if (reactionParams == null) {
            return;
        }
        // These come from setPanelMargins(left, top, right, bottom): right is used as
        // reactionViewTop, left as messageViewTop and bottom as messageBottom, while top is read
        // inline through getMarginTop().
        int reactionViewTop = reactionParams.getMarginRight();
        int messageViewTop = reactionParams.getMarginLeft();
        int messageBottom = reactionParams.getMarginBottom();
        int messageViewHeight = messageViewContainer.getMeasuredHeight();
        int emojiSampleViewHeight = emojiSampleView.getMeasuredHeight();
        int statusBarHeight = ZmStatusBarUtils.getStatusBarHeight(context);
        int emojiPanelDefHeight = ZmUIUtils.dip2px(context, PANEL_MIN_HEIGHT_DP);
        // On the first pass only the sample row counts. When opening the panel, the height is at
        // least 270 dp (810 px at density 3).
        int panelHeight = isDialogShowing ? emojiSampleViewHeight : Math.max(emojiPanelDefHeight, emojiSampleViewHeight);
        int totalHeight = messageViewHeight + panelHeight;
        int displayHeight = ZmUIUtils.getDisplayHeight(context);
        // When messageViewTop is 0 or negative, the whole display height is treated as free.
        int availableHeight = displayHeight;
        if (messageViewTop > 0) {
            availableHeight = displayHeight - messageViewTop;
        }
        // wrapperRight ends up as the message container's top margin. It starts at
        // reactionViewTop.
        int wrapperRight = reactionViewTop;
        // When needAnimation stays false, no offset is reported to the listener.
        boolean needAnimation = true;
        boolean listenerAboveContent = true;
        int offset = 0;
        // The content fits. Example: display 2000, messageViewTop 600, status bar 60,
        // reactionViewTop 100, marginTop 0, message 300, panel 150. Available is 1400 and total is
        // 450; 600 is not below 160, so the margin becomes 540 and nothing is reported.
        if (availableHeight > totalHeight) {
            if (messageViewTop + reactionParams.getMarginTop() < reactionViewTop + statusBarHeight) {
                offset = messageViewTop - statusBarHeight - reactionViewTop;
            }else {
                wrapperRight = messageViewTop - statusBarHeight;
                needAnimation = false;
            }
        } else {
            if (messageViewTop + reactionParams.getMarginTop() < reactionViewTop + statusBarHeight) {
                // A message at least half the display tall also includes marginTop in the offset
                // and reduces the margin by it.
                if (messageViewHeight >= displayHeight / 2) {
                    offset = messageViewTop + reactionParams.getMarginTop() - statusBarHeight - reactionViewTop;
                    wrapperRight = reactionViewTop - reactionParams.getMarginTop();
                } else {
                    offset = messageViewTop - statusBarHeight - reactionViewTop;
                }
            } else if (messageViewTop + reactionParams.getMarginTop() >= displayHeight - panelHeight) {
                offset = totalHeight - availableHeight;
                wrapperRight = messageViewTop - offset - statusBarHeight;
                // In that example messageBottom is compared with 1500 + 300 + 810 = 2610. A
                // smaller value sends false as the listener's first argument.
                if (messageBottom < messageViewTop + messageViewHeight + panelHeight) {
                    listenerAboveContent = false;
                }
            } else {
                wrapperRight = messageViewTop - statusBarHeight;
                needAnimation = false;
            }
        }
        if (needAnimation && reactionParams.getListener() != null) {
            reactionParams.getListener().onPanelOffsetChanged(listenerAboveContent, offset);
        }
        if (isDialogShowing) {
            // True when more than 270 dp is left below the message and panel. PanelInflateListener
            // reads this to show the blank spacer.
            panelAboveContent = ZmUIUtils.getDisplayHeight(context) - wrapperRight - totalHeight >
                    emojiPanelDefHeight;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) messageViewContainer.getLayoutParams();
            layoutParams.topMargin = wrapperRight;
            messageViewContainer.setLayoutParams(layoutParams);
        } else {
            // Animates the margin from the previous panelTopOffset to the new wrapperRight. Each
            // frame writes the value back as topMargin.
            ValueAnimator animator = ObjectAnimator.ofInt(panelTopOffset, wrapperRight);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(ANIM_DURATION);
            animator.addUpdateListener(animation -> {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) messageViewContainer.getLayoutParams();
                params.topMargin = (Integer) animation.getAnimatedValue();
                messageViewContainer.setLayoutParams(params);
            });
            animator.start();
            // The panel slides in while the margin animation runs.
            slideInEmojiPanel();
            emojiSampleView.setVisibility(View.GONE);
        }
        // Stored so the next animation starts here, and passed to the sample view as its window
        // offset.
        panelTopOffset = wrapperRight;
        emojiSampleView.setWindowOffset(panelTopOffset);
        Window window = getWindow();
        if (window != null) {
            // Pins the window to the top at full width and content height, so that margins are
            // measured from the window's top edge.
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(params);
        }
        // Shown only after the margin is set, so the initial placement is never drawn.
        emojiPanelLayout.setVisibility(View.VISIBLE);
        messageViewContainer.setVisibility(View.VISIBLE);
    }

    private void inflateEmojiPanel() {
        ViewStub viewStub = findViewById(R.id.emoji_panel_view_stub);
        // The listener must be set before inflate() to catch the inflation.
        viewStub.setOnInflateListener(new PanelInflateListener(this));
        viewStub.inflate();
    }

    private void slideInEmojiPanel() {
        if (emojiPanelView != null) {
            // The click listener is registered only once the panel exists and is shown.
            emojiPanelView.setOnCommonEmojiClickListener(this);
            Animation bottomAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.zm_slide_in_bottom);
            bottomAnimation.setDuration(ANIM_DURATION);
            bottomAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            emojiPanelView.startAnimation(bottomAnimation);
        }
    }

    public static class Builder {
        public DialogBuilder params;

        public Builder(Context context) {
            params = new DialogBuilder(context);
        }

        /**
         * Stores all four margins and the listener in one configure call.
         */
        public Builder setPanelMargins(int left, int top, int right, int bottom, EmojiDialogListener listener) {
            params.configure(left, top, right, bottom, listener);
            return this;
        }

        public Builder setMessageItem(Object messageItem) {
            params.setTag(messageItem);
            return this;
        }

        public ReactionEmojiDialog create() {
            ReactionEmojiDialog dialog = new ReactionEmojiDialog(params, params.getThemeResId());
            // Registers the dialog as the builder's callback; showDialog uses it when present.
            params.setCallback(dialog);
            dialog.setCancelable(params.isCancelable());
            return dialog;
        }

        private void showDialog() {
            // Creates a dialog only when no callback is stored yet, relying on create() having
            // stored it with setCallback.
            if (params.getCallback() == null) {
                create();
            }
            params.getCallback().show();
        }
    }

    public interface EmojiDialogListener {
        /**
         * emojiString is the picked emoji's output or typed reaction text. tag is the builder's
         * message item.
         */
        void onEmojiSent(CharSequence emojiString, Object tag);
        /**
         * Called with (false, 0) when the dialog detaches from its window.
         */
        void onPanelOffsetChanged(boolean isBelowContent, int offset);
    }
}

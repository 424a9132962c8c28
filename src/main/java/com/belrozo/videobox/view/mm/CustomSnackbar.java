/*
 * Builds a bottom bar from a custom ZMSnackbarView layout in place of the stock snackbar view,
 * while keeping the Material show, dismiss and duration handling. make finds a parent, inflates
 * the layout, sets the text and duration, stretches the bar to full width, centres it and turns
 * off swipe dismissal. The chained setters then fill or hide the inner message, image, icon, code
 * snippet, background and action button, each found by id. setActionListener records hasAction,
 * which getDuration reads to adjust the timeout for accessibility users. A priority number plus
 * SnackbarPriorityComparator let callers order several bars with the highest priority first.
 */
package com.belrozo.videobox.view.mm;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;
import com.belrozo.videobox.view.ZMGifView;

import java.util.Comparator;

import us.zoom.androidlib.utils.ZmStringUtils;
import us.zoom.androidlib.utils.ZmUIUtils;
import us.zoom.videomeetings.R;

public final class CustomSnackbar extends BaseTransientBottomBar<CustomSnackbar> {
    /**
     * Priority levels read by SnackbarPriorityComparator, where a larger value sorts earlier; the
     * priority field starts at PRIORITY_NONE and resetPriority puts it back there.
     */
    public static final int PRIORITY_HIGH = 9;
    public static final int PRIORITY_MEDIUM = 6;
    public static final int PRIORITY_LOW = 3;
    public static final int PRIORITY_NONE = 0;
    /**
     * Only setActionListener sets this flag, and getDuration reads it; setActionDrawable and
     * setActionIconRes show the button but leave the flag unchanged.
     */
    public boolean hasAction;
    /**
     * Fetched once in the constructor; getDuration keeps the bar up indefinitely when this is
     * null.
     */
    public final AccessibilityManager accessibilityManager;
    public int priority = 0;
    /**
     * Loaded from a string resource in the constructor and put in front of each content
     * description this class writes, so the spoken text starts with the same prefix.
     */
    public String messagePrefix = "";

    public static final class SnackbarPriorityComparator implements Comparator {
        /**
         * second minus first gives descending order: for PRIORITY_HIGH (9) against PRIORITY_LOW
         * (3) it returns 3 - 9 = -6, so the high bar sorts first.
         */
        public static int comparePriority(CustomSnackbar first, CustomSnackbar second) {
            return second.getPriority() - first.getPriority();
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            CustomSnackbar customSnackbar = (CustomSnackbar) obj;
            return ((CustomSnackbar) obj2).getPriority() - customSnackbar.getPriority();
        }
    }

    public CustomSnackbar(ViewGroup viewGroup, View view, ContentViewCallback contentViewCallback) {
        super(viewGroup, view, contentViewCallback);
        this.accessibilityManager = (AccessibilityManager) viewGroup.getContext().getSystemService("accessibility");
        this.messagePrefix = getContext().getString(R.string.zm_description_snackbar_message_prefix_196619);
        // Makes the base bar's outer view transparent and removes its padding, so the background
        // and spacing that show come from the inflated layout.
        getView().setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        getView().setPadding(0, 0, 0, 0);
    }

    public static CustomSnackbar makeWithTextRes(View view, int textResId, int duration) {
        // Resolves the string through the anchor view's resources and then goes through make,
        // including its IllegalArgumentException when no parent is found.
        return make(view, view.getResources().getText(textResId), duration);
    }

    private CustomSnackbar setMessageRes(int textResId) {
        return setMessageText(getContext().getText(textResId));
    }

    private CustomSnackbar setMessageTextColor(int color) {
        ZMSnackbarView zMSnackbarView = (ZMSnackbarView) this.view.findViewById(R.id.zm_snackbar_view);
        if (zMSnackbarView == null) {
            return this;
        }
        TextView textView = (TextView) zMSnackbarView.findViewById(R.id.snackbar_message);
        textView.setTextColor(color);
        // Setting VISIBLE undoes the GONE that setCodeSnippet puts on the message view.
        textView.setVisibility(0);
        return this;
    }

    /**
     * ColorStateList form of setMessageTextColor, so the colour can follow the view's state, such
     * as pressed or disabled.
     */
    private CustomSnackbar setMessageTextColorList(ColorStateList colorStateList) {
        ZMSnackbarView zMSnackbarView = (ZMSnackbarView) this.view.findViewById(R.id.zm_snackbar_view);
        if (zMSnackbarView == null) {
            return this;
        }
        TextView textView = (TextView) zMSnackbarView.findViewById(R.id.snackbar_message);
        textView.setTextColor(colorStateList);
        textView.setVisibility(0);
        return this;
    }

    /**
     * Every setter looks up the inner view by id and returns this unchanged if it is missing, so
     * chained calls never throw for that reason. text must be non-null because toString()
     * is called on it.
     */
    private CustomSnackbar setMessageText(CharSequence text) {
        ZMSnackbarView zMSnackbarView = (ZMSnackbarView) this.view.findViewById(R.id.zm_snackbar_view);
        if (zMSnackbarView == null) {
            return this;
        }
        TextView textView = (TextView) zMSnackbarView.findViewById(R.id.snackbar_message);
        textView.setText(text);
        textView.setVisibility(0);
        // With a prefix "Alert: " and the text "Saved", the description becomes "Alert: Saved".
        textView.setContentDescription(this.messagePrefix + text.toString());
        return this;
    }

    public CustomSnackbar setMessageImageRes(int imageResId) {
        ZMSnackbarView zMSnackbarView = (ZMSnackbarView) this.view.findViewById(R.id.zm_snackbar_view);
        if (zMSnackbarView == null) {
            return this;
        }
        ZMGifView zMGifView = (ZMGifView) zMSnackbarView.findViewById(R.id.snackbar_message_image);
        zMGifView.setImageResource(imageResId);
        zMGifView.setVisibility(0);
        // Rounds the image corners by 4dp, turned into pixels for the current screen by
        // ZmUIUtils.dip2px.
        zMGifView.setRadius(ZmUIUtils.dip2px(getContext(), 4.0f));
        return this;
    }

    public CustomSnackbar setMessageImageDrawable(Drawable drawable) {
        ZMSnackbarView zMSnackbarView = (ZMSnackbarView) this.view.findViewById(R.id.zm_snackbar_view);
        if (zMSnackbarView == null) {
            return this;
        }
        ZMGifView zMGifView = (ZMGifView) zMSnackbarView.findViewById(R.id.snackbar_message_image);
        zMGifView.setImageDrawable(drawable);
        zMGifView.setVisibility(0);
        // The radius is applied again on every call, just as in setMessageImageRes.
        zMGifView.setRadius(ZmUIUtils.dip2px(getContext(), 4.0f));
        return this;
    }

    public CustomSnackbar clearMessageImage() {
        ZMGifView zMGifView;
        ZMSnackbarView zMSnackbarView = (ZMSnackbarView) this.view.findViewById(R.id.zm_snackbar_view);
        // Unlike the other setters, this one also checks that the image view itself exists before
        // it touches it.
        if (zMSnackbarView == null || (zMGifView = (ZMGifView) zMSnackbarView.findViewById(R.id.snackbar_message_image)) == null) {
            return this;
        }
        // Only the background drawable is removed; the view stays visible with the same 4dp corner
        // radius.
        zMGifView.setBackground(null);
        zMGifView.setVisibility(0);
        zMGifView.setRadius(ZmUIUtils.dip2px(getContext(), 4.0f));
        return this;
    }

    public CustomSnackbar setMessageImagePadding() {
        ZMSnackbarView zMSnackbarView = (ZMSnackbarView) this.view.findViewById(R.id.zm_snackbar_view);
        if (zMSnackbarView == null) {
            return this;
        }
        ZMGifView zMGifView = (ZMGifView) zMSnackbarView.findViewById(R.id.snackbar_message_image);
        zMGifView.setVisibility(0);
        // Uses the same 4dp unit as the corner radius and applies it to all four sides.
        int paddingPx = ZmUIUtils.dip2px(getContext(), 4.0f);
        zMGifView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
        return this;
    }

    public CustomSnackbar setCodeSnippet(String title, String firstLine) {
        ZMSnackbarView zMSnackbarView = (ZMSnackbarView) this.view.findViewById(R.id.zm_snackbar_view);
        if (zMSnackbarView == null) {
            return this;
        }
        ViewGroup viewGroup = (ViewGroup) zMSnackbarView.findViewById(R.id.panel_for_code_snippet);
        viewGroup.setVisibility(0);
        // Puts the bar in snippet mode by setting the plain message to GONE; a later
        // setMessageText or colour setter makes the message visible again next to the panel.
        zMSnackbarView.findViewById(R.id.snackbar_message).setVisibility(8);
        TextView titleView = (TextView) zMSnackbarView.findViewById(R.id.code_snippet_title);
        TextView firstLineView = (TextView) zMSnackbarView.findViewById(R.id.code_snippet_first_line);
        // Empty or null parts are hidden instead of being left as blank rows, but their text is
        // still set below.
        if (ZmStringUtils.isEmptyOrNull(title)) {
            titleView.setVisibility(8);
        }
        if (ZmStringUtils.isEmptyOrNull(firstLine)) {
            firstLineView.setVisibility(8);
        }
        titleView.setText(title);
        firstLineView.setText(firstLine);
        // The title and first line are joined with no separator after the prefix, and the
        // description is set on the panel rather than on each text view.
        viewGroup.setContentDescription(this.messagePrefix + title + firstLine);
        return this;
    }

    private CustomSnackbar setIconDrawable(Drawable drawable) {
        ZMSnackbarView zMSnackbarView = (ZMSnackbarView) this.view.findViewById(R.id.zm_snackbar_view);
        if (zMSnackbarView == null) {
            return this;
        }
        ImageView imageView = (ImageView) zMSnackbarView.findViewById(R.id.snackbar_icon);
        imageView.setImageDrawable(drawable);
        imageView.setVisibility(0);
        return this;
    }

    private CustomSnackbar setIconRes(int iconResId) {
        ZMSnackbarView zMSnackbarView = (ZMSnackbarView) this.view.findViewById(R.id.zm_snackbar_view);
        if (zMSnackbarView == null) {
            return this;
        }
        ImageView imageView = (ImageView) zMSnackbarView.findViewById(R.id.snackbar_icon);
        imageView.setImageResource(iconResId);
        imageView.setVisibility(0);
        return this;
    }

    private CustomSnackbar hideIcon() {
        ZMSnackbarView zMSnackbarView = (ZMSnackbarView) this.view.findViewById(R.id.zm_snackbar_view);
        if (zMSnackbarView == null) {
            return this;
        }
        ((ImageView) zMSnackbarView.findViewById(R.id.snackbar_icon)).setVisibility(8);
        return this;
    }

    private CustomSnackbar setRootBackgroundResource(int resId) {
        ZMSnackbarView zMSnackbarView = (ZMSnackbarView) this.view.findViewById(R.id.zm_snackbar_view);
        if (zMSnackbarView == null) {
            return this;
        }
        ViewGroup viewGroup = (ViewGroup) zMSnackbarView.findViewById(R.id.snackbar_root);
        // The background goes on the inner snackbar_root group, because the constructor made the
        // outer bar view transparent.
        viewGroup.setBackgroundResource(resId);
        viewGroup.setVisibility(0);
        return this;
    }

    private CustomSnackbar setRootBackgroundColor(int color) {
        ZMSnackbarView zMSnackbarView = (ZMSnackbarView) this.view.findViewById(R.id.zm_snackbar_view);
        if (zMSnackbarView == null) {
            return this;
        }
        ViewGroup viewGroup = (ViewGroup) zMSnackbarView.findViewById(R.id.snackbar_root);
        viewGroup.setBackgroundColor(color);
        viewGroup.setVisibility(0);
        return this;
    }

    private CustomSnackbar setActionDrawable(Drawable drawable) {
        ZMSnackbarView zMSnackbarView = (ZMSnackbarView) this.view.findViewById(R.id.zm_snackbar_view);
        if (zMSnackbarView == null) {
            return this;
        }
        ImageButton imageButton = (ImageButton) zMSnackbarView.findViewById(R.id.snackbar_action_btn);
        imageButton.setImageDrawable(drawable);
        imageButton.setVisibility(0);
        return this;
    }

    private CustomSnackbar setActionIconRes(int iconResId) {
        ZMSnackbarView zMSnackbarView = (ZMSnackbarView) this.view.findViewById(R.id.zm_snackbar_view);
        if (zMSnackbarView == null) {
            return this;
        }
        ImageButton imageButton = (ImageButton) zMSnackbarView.findViewById(R.id.snackbar_action_btn);
        imageButton.setImageResource(iconResId);
        imageButton.setVisibility(0);
        return this;
    }

    public CustomSnackbar setActionListener(final View.OnClickListener onClickListener) {
        ZMSnackbarView zMSnackbarView = (ZMSnackbarView) this.view.findViewById(R.id.zm_snackbar_view);
        if (zMSnackbarView == null) {
            return this;
        }
        ImageButton imageButton = (ImageButton) zMSnackbarView.findViewById(R.id.snackbar_action_btn);
        // The flag is set before the listener is attached; getDuration reads it on API 29 and
        // above, and together with touch exploration on older versions.
        this.hasAction = true;
        imageButton.setVisibility(0);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // Forwards the clicked view unchanged to the caller's listener.
                onClickListener.onClick(view);
            }
        });
        return this;
    }

    public CustomSnackbar setRootClickListener(final View.OnClickListener onClickListener) {
        ZMSnackbarView zMSnackbarView = (ZMSnackbarView) this.view.findViewById(R.id.zm_snackbar_view);
        if (zMSnackbarView == null) {
            return this;
        }
        // Makes the whole custom view clickable, separately from the action button.
        zMSnackbarView.setVisibility(0);
        zMSnackbarView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                onClickListener.onClick(view);
            }
        });
        return this;
    }

    private CustomSnackbar setFullWidth() {
        ViewGroup.LayoutParams layoutParams = getView().getLayoutParams();
        // A width of -1 is MATCH_PARENT; which cast applies depends on whether the bar's layout
        // params come from a CoordinatorLayout or a FrameLayout.
        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) layoutParams).width = -1;
        } else {
            ((FrameLayout.LayoutParams) layoutParams).width = -1;
        }
        // Setting the same params object again makes the view request a new layout with the
        // changed values.
        getView().setLayoutParams(layoutParams);
        return this;
    }

    private CustomSnackbar setCenterHorizontal() {
        ViewGroup.LayoutParams layoutParams = getView().getLayoutParams();
        // A gravity of 1 is CENTER_HORIZONTAL.
        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) layoutParams).gravity = 1;
        } else {
            ((FrameLayout.LayoutParams) layoutParams).gravity = 1;
        }
        getView().setLayoutParams(layoutParams);
        return this;
    }

    private CustomSnackbar setMarginsAll(int margin) {
        ViewGroup.LayoutParams layoutParams = getView().getLayoutParams();
        // Sets the same pixel margin on all four sides.
        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) layoutParams).setMargins(margin, margin, margin, margin);
        } else {
            ((FrameLayout.LayoutParams) layoutParams).setMargins(margin, margin, margin, margin);
        }
        getView().setLayoutParams(layoutParams);
        return this;
    }

    public final int getPriority() {
        return this.priority;
    }

    /**
     * Returns the bar to PRIORITY_NONE, the lowest level, so it sorts after any bar with a higher
     * priority.
     */
    public final CustomSnackbar resetPriority() {
        this.priority = 0;
        return this;
    }

    /**
     * isShown, show and dismiss only delegate to the base class; final stops further overrides.
     */
    @Override // com.google.android.material.snackbar.BaseTransientBottomBar
    public final boolean isShown() {
        return super.isShown();
    }

    @Override // com.google.android.material.snackbar.BaseTransientBottomBar
    public final void show() {
        super.show();
    }

    @Override // com.google.android.material.snackbar.BaseTransientBottomBar
    public final void dismiss() {
        super.dismiss();
    }

    @Override // com.google.android.material.snackbar.BaseTransientBottomBar
    public final int getDuration() {
        int duration = super.getDuration();
        // -2 is LENGTH_INDEFINITE and is passed through unchanged.
        if (duration == -2) {
            return -2;
        }
        AccessibilityManager accessibilityManager = this.accessibilityManager;
        // Without an accessibility manager the bar stays up until it is dismissed.
        if (accessibilityManager == null) {
            return -2;
        }
        // On API 29 and above, the system scales the requested time to the user's accessibility
        // timeout setting.
        if (Build.VERSION.SDK_INT >= 29) {
            // Content flags: icons and text, plus controls when an action button is shown.
            return accessibilityManager.getRecommendedTimeoutMillis(duration, (this.hasAction ? 4 : 0) | 1 | 2);
        } else if (!this.hasAction || !accessibilityManager.isTouchExplorationEnabled()) {
            // Below API 29, the base duration applies unless the bar has an action and touch
            // exploration is on; in that case the bar stays until it is dismissed.
            return duration;
        } else {
            return -2;
        }
    }

    public static CustomSnackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = findSuitableParent(view);
        if (parent != null) {
            // Inflated without being attached, so the base bar adds it to the parent itself.
            ZMSnackbarView zMSnackbarView = (ZMSnackbarView) LayoutInflater.from(parent.getContext()).inflate(R.layout.zm_snackbar_view, parent, false);
            // ZMSnackbarView serves as both the content view and the ContentViewCallback, so it
            // receives the bar's animate-in and animate-out calls.
            CustomSnackbar customSnackbar = new CustomSnackbar(parent, zMSnackbarView, zMSnackbarView);
            customSnackbar.setMessageText(text);
            customSnackbar.setDuration(duration);
            // This block and the next do the same work as setFullWidth and setCenterHorizontal:
            // full width, centred horizontally.
            ViewGroup.LayoutParams layoutParams = customSnackbar.getView().getLayoutParams();
            if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                ((CoordinatorLayout.LayoutParams) layoutParams).width = -1;
            } else {
                ((FrameLayout.LayoutParams) layoutParams).width = -1;
            }
            customSnackbar.getView().setLayoutParams(layoutParams);
            ViewGroup.LayoutParams layoutParams2 = customSnackbar.getView().getLayoutParams();
            if (layoutParams2 instanceof CoordinatorLayout.LayoutParams) {
                ((CoordinatorLayout.LayoutParams) layoutParams2).gravity = 1;
            } else {
                ((FrameLayout.LayoutParams) layoutParams2).gravity = 1;
            }
            customSnackbar.getView().setLayoutParams(layoutParams2);
            // canSwipeDismissView returns false, so a swipe cannot remove the bar; it ends only by
            // timeout or dismiss.
            customSnackbar.setBehavior(new BaseTransientBottomBar.Behavior() {
                @Override // com.google.android.material.snackbar.BaseTransientBottomBar.Behavior
                public final boolean canSwipeDismissView(View view2) {
                    return false;
                }
            });
            return customSnackbar;
        }
        // Reached when findSuitableParent finds no CoordinatorLayout or FrameLayout above the
        // view.
        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
    }

    /**
     * Walks up from view to the root. The first CoordinatorLayout wins at once.
     * android.R.id.content, the activity content frame, is returned when reached. Otherwise the
     * outermost FrameLayout seen is returned, or null.
     */
    public static ViewGroup findSuitableParent(View view) {
        View current = view;
        ViewGroup fallback = null;
        do {
            if (current instanceof CoordinatorLayout) {
                return (ViewGroup) current;
            }
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    return (ViewGroup) current;
                }
                fallback = (ViewGroup) current;
            }
            // A null view skips this step and ends the loop, so findSuitableParent(null) returns
            // null and make then throws.
            if (current != null) {
                ViewParent parent = current.getParent();
                // The parent of a root view is not a View, which ends the walk.
                if (parent instanceof View) {
                    current = (View) parent;
                } else {
                    current = null;
                }
            }
        } while (current != null);
        return fallback;
    }
}

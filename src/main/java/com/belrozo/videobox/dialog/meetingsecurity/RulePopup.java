/*
 * Shows a non-focusable dropdown listing the current user's rules from PRules, sized to the
 * display and anchored under a given view. The constructor builds the layout listener and the
 * popup. show() sizes the popup and, for a ZMActivity context, attaches that listener to the
 * activity's decor view, which dismiss() and the announcements then use. onRuleUpdated() refreshes
 * one rule, redraws the list and, with spoken feedback on, announces the unmet rules.
 */
package com.belrozo.videobox.dialog.meetingsecurity;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.confapp.meeting.PRules;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.ptapp.PTUserProfile;
import com.belrozo.videobox.view.adapter.RulesAdapter;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.utils.ZmAccessibilityUtils;
import us.zoom.androidlib.utils.ZmUIUtils;
import us.zoom.videomeetings.R;

public final class RulePopup {
    public Context context;
    public RecyclerView recyclerView;
    public View decorView;
    public PRules rules;
    public RulesAdapter adapter;
    public PopupWindow popupWindow;
    /**
     * Read once at setup: zero blocks show() and stops announcements, and more than three fixes
     * the popup height.
     */
    public int ruleCount = 0;

    /**
     * Watches the decor view's layout and dismisses the popup once the visible
     * window frame covers nearly the whole decor view again.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Checks whether the visible window frame ends less than a quarter of the
     * view's height above the view's bottom.
     *
     * @param rootView root view
     * @return true if the visible frame covers nearly the whole view
     */
    public static boolean isKeyboardOpen(View rootView) {
        final Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        // Example: a 2400 px tall view whose frame also ends at 2400 gives 0 < 600, so true; a 900
        // px keyboard moving the frame bottom to 1500 gives 900, not under 600, so false.
        return rootView.getBottom() - r.bottom
                < rootView.getHeight() / 4;
    }

    public RulePopup(Context context) {
        this.context = context;
        // Built once and kept, so the same instance can later be removed from the decor view it
        // was added to.
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View contentView = getDecorView();
                boolean isKeyboardOpen = isKeyboardOpen(contentView);

                // the visible frame is back to almost full height, dismiss
                if (isKeyboardOpen) {
                    dismiss();
                }

            }
        };


        setUpPopup();
    }

    private void setUpPopup() {
        View view = LayoutInflater.from(context).inflate(R.layout.zm_schedule_p_popview, null);
        recyclerView = view.findViewById(R.id.rvPList);

        PTUserProfile profile = PTApp.getInstance().getCurrentUserProfile();
        // Without a profile the popup, rules and adapter stay null, so show() returns false and
        // onRuleUpdated() does nothing.
        if (profile == null) {
            return;
        }
        rules = new PRules(profile);
        ruleCount = rules.getmRuleListSize();
        adapter = new RulesAdapter(context, rules);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // The final false makes the window non-focusable.
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                false);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.zm_corner_bg_white_gray));
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private View getDecorView() {
        return decorView;
    }

    private void updateLayout() {
        if (popupWindow == null) {
            return;
        }
        // Display width less 12 dp, e.g. 1080 px minus 36 px at density 3 gives 1044 px; a
        // non-positive result keeps WRAP_CONTENT.
        int maxWidth = ZmUIUtils.getDisplayWidth(context) -
                ZmUIUtils.dip2px(context, 12);
        if (maxWidth > 0) {
            popupWindow.setWidth(maxWidth);
        }

        int maxHeight = ZmUIUtils.getDisplayHeight(context) / 4;
        // Up to three rules keep wrap-content height; from four on, the height is a quarter of the
        // display, e.g. 600 px on a 2400 px screen.
        if (ruleCount > 3) {
            popupWindow.setHeight(maxHeight);
        }

        if (context instanceof ZMActivity) {
            popupWindow.setOutsideTouchable(false);
            // Detaches the listener from any decor view stored by an earlier show() before storing
            // the new one, so it is never registered twice.
            removeLayoutListener();
            decorView = ((ZMActivity) context).getWindow().getDecorView();
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        } else {
            // No listener is attached here and decorView stays as it was; with the background set,
            // a touch outside closes the popup instead.
            popupWindow.setOutsideTouchable(true);
        }
    }

    public final boolean show(View anchorView) {
        // Refuses when setup failed, there are no rules, or the popup is already visible.
        if (popupWindow == null || ruleCount <= 0 || popupWindow.isShowing()) {
            return false;
        }

        if (popupWindow != null) {
            updateLayout();
        }

        popupWindow.showAsDropDown(anchorView,
                ZmUIUtils.dip2px(context, 6), ZmUIUtils.dip2px(context, 6));

        return true;
    }

    private void announceUnmetRules() {
        if (ruleCount == 0 || rules == null) {
            return;
        }
        StringBuffer buffer = rules.getUnmetRules();
        if (buffer.length() == 0) {
            return;
        }
        buffer.insert(0, context.getString(R.string.zm_accessibility_passcode_not_met_171920));
        ZmAccessibilityUtils.announceForAccessibilityCompat(getDecorView(), buffer);
    }

    public final boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public final void onRuleUpdated(String key) {
        if (rules == null || adapter == null) {
            return;
        }
        // Changes the rule for key inside rules, then passes the same object to the adapter to
        // redraw the list.
        rules.updateRulesItem(key);
        adapter.updateRules(rules);

        if (ZmAccessibilityUtils.isSpokenFeedbackEnabled(context) && ruleCount != 0) {
            StringBuffer buffer = rules.getUnmetRules();
            // Nothing is announced when every rule is met; otherwise the label goes in front of
            // the unmet-rule text.
            if (buffer.length() == 0) {
                return;
            }
            buffer.insert(0, context.getString(R.string.zm_accessibility_passcode_not_met_171920));
            ZmAccessibilityUtils.announceForAccessibilityCompat(getDecorView(), buffer);
        }
    }

    public final void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        // Runs even when the popup is not showing, including when the layout listener itself calls
        // dismiss().
        removeLayoutListener();
    }

    private void removeLayoutListener() {
        View contentView = getDecorView();
        // decorView is null until show() runs with a ZMActivity context, so there is nothing to
        // detach before then.
        if (contentView == null) {
            return;
        }

        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

}

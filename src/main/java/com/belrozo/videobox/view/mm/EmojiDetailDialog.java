/*
 * Shows a message's emoji reactions as a tabbed bottom sheet. A Builder collects the message, the
 * emoji to open on, the heights, the page limit and the cancelable flag; newInstance copies them
 * into fields, and showDialog adds the fragment under TAG. onCreateDialog sizes the sheet from the
 * largest reaction count unless explicit heights were given. onCreateView wires an
 * EmojiPagerAdapter to a ZMViewPager and TabLayout and opens at the page getPositionOf returns for
 * the selected emoji; tab selections jump the pager and force a relayout until onDestroyView
 * removes the listener.
 */
package com.belrozo.videobox.view.mm;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import us.zoom.androidlib.material.ZMViewPagerBottomSheetDialog;
import us.zoom.androidlib.material.ZMViewPagerBottomSheetDialogFragment;
import us.zoom.androidlib.utils.ZmStringUtils;
import us.zoom.androidlib.utils.ZmUIUtils;
import us.zoom.androidlib.widget.ZMViewPager;
import us.zoom.videomeetings.R;

/**
 * A bottom sheet with one tab per reaction emoji on a message. Its configuration lives in fields
 * set through the Builder and not through fragment arguments; the instance is retained across a
 * rotation, but it is not restored after process recreation.
 */
public final class EmojiDetailDialog extends ZMViewPagerBottomSheetDialogFragment implements TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {

    public static final String TAG = "ReactionEmojiDetailDialog";

    public TabLayout tabLayout;

    public EmojiPagerAdapter pagerAdapter;

    public ZMViewPager viewPager;

    public MMMessageItem messageItem;

    public String selectedEmoji;

    /**
     * Stays 5 unless the builder supplies a non-zero limit (see setOffscreenLimit).
     */
    public int offscreenLimit = 5;

    /**
     * Boxed so that null means "leave the base default"; only a non-null value is pushed to the
     * base setCancelable.
     */
    public Boolean cancelable;

    /**
     * 0 means not set; onCreateDialog then derives the peek height from the display height.
     */
    public int peekHeight = 0;

    /**
     * 0 means not set; onCreateDialog then derives the maximum height from the display height.
     */
    public int maxHeight = 0;

    public Context context;

    /**
     * The builder's offscreenLimit starts at 0, which newInstance treats as "keep the fragment's
     * 5".
     */
    public static final class Builder {
        public int peekHeight = 0;

        public int maxHeight = 0;

        public int offscreenLimit;

        public MMMessageItem messageItem;

        public String selectedEmoji;

        public Boolean cancelable;

        public Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * setPeekHeight, setMaxHeight, setOffscreenLimit and build are private. Callers outside
         * the class can set only the cancelable flag, the message and the emoji, so the heights
         * and limit stay 0 unless set from within EmojiDetailDialog.
         */
        private Builder setPeekHeight(int peekHeight) {
            this.peekHeight = peekHeight;
            return this;
        }

        private Builder setMaxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        private Builder setOffscreenLimit(int limit) {
            this.offscreenLimit = limit;
            return this;
        }

        public final Builder setCancelable(Boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public final Builder setMessageItem(final MMMessageItem messageItem) {
            this.messageItem = messageItem;
            return this;
        }

        public final Builder setSelectedEmoji(final String selectedEmoji) {
            this.selectedEmoji = selectedEmoji;
            return this;
        }

        private EmojiDetailDialog build() {
            return EmojiDetailDialog.newInstance(this);
        }

        /**
         * Builds a new dialog on every call and shows it through showDialog, which first removes
         * any earlier fragment tagged TAG.
         */
        public final EmojiDetailDialog show2(FragmentManager fm) {
            EmojiDetailDialog dlg = EmojiDetailDialog.newInstance(this);
            dlg.showDialog(fm);
            return dlg;
        }

        /**
         * These static readers are how newInstance and create pull each builder field.
         */
        public static int getPeekHeight(Builder builder) {
            return builder.peekHeight;
        }

        public static int getMaxHeight(Builder builder) {
            return builder.maxHeight;
        }

        public static MMMessageItem getMessageItem(Builder builder) {
            return builder.messageItem;
        }

        public static String getSelectedEmoji(Builder builder) {
            return builder.selectedEmoji;
        }

        public static Context getContext2(Builder builder) {
            return builder.context;
        }

        public static int getOffscreenLimit(Builder builder) {
            return builder.offscreenLimit;
        }

        public static Boolean getCancelable(Builder builder) {
            return builder.cancelable;
        }
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is created before the context check, so a dialog is returned even when sizing
        // is skipped.
        ZMViewPagerBottomSheetDialog dialog = new ZMViewPagerBottomSheetDialog(requireContext(), R.style.SheetDialog);

        // Tiers by largest reaction count: 5 or more gives 60% peek and 70% max of the display
        // height, 3 to 4 gives 45% and 60%, fewer gives 33% and 50%. Example: a display 2000 px
        // high and a largest count of 4 give a peek of 900 and a max of 1200, truncated by the int
        // cast.
        float peekHeightPer;
        float maxHeightPer;
        if (getMaxCount() >= 5) {
            peekHeightPer = 0.6f;
            maxHeightPer = 0.7f;
        } else if (getMaxCount() >= 3) {
            peekHeightPer = 0.45f;
            maxHeightPer = 0.6f;
        } else {
            peekHeightPer = 0.33f;
            maxHeightPer = 0.5f;
        }

        // Without a context the sheet keeps whatever heights ZMViewPagerBottomSheetDialog starts
        // with, and the tier fractions go unused.
        if (getContext() == null) {
            return dialog;
        }

        int peekHeight = (int) (ZmUIUtils.getDisplayHeight(getContext()) * peekHeightPer);
        int maxHeight = (int) (ZmUIUtils.getDisplayHeight(getContext()) * maxHeightPer);

        // A non-zero builder value wins for each height on its own. Example: peekHeight 400 with
        // maxHeight 0 gives a peek of 400 and a tier-derived max.
        dialog.setPeekHeight(this.peekHeight != 0 ? this.peekHeight : peekHeight);
        dialog.setMaxHeight(this.maxHeight != 0 ? this.maxHeight : maxHeight);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zm_reaction_emoji_detail_dialog, container, false);

        tabLayout = view.findViewById(R.id.tablayout);
        viewPager = view.findViewById(R.id.viewpager);

        // Uses the child fragment manager, so the page fragments belong to this dialog rather than
        // to the host.
        pagerAdapter = new EmojiPagerAdapter(requireContext(), getChildFragmentManager());
        // The message item is handed over before the adapter is attached and before getPositionOf
        // picks the opening page.
        pagerAdapter.setMessageItem(messageItem);

        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(offscreenLimit);
        viewPager.setCurrentItem(pagerAdapter.getPositionOf(selectedEmoji));

        // setupWithViewPager builds the tabs from the pager's adapter, so it must come after
        // setAdapter; the content-description loop below needs those tabs to exist.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);
        setupViewPager(viewPager);

        // Tabs whose description is empty or null keep their default accessibility text.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                String title = pagerAdapter.getTabContentDescription(i);
                if (!ZmStringUtils.isEmptyOrNull(title)) {
                    tab.setContentDescription(title);
                }
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaches this fragment from the TabLayout before the view is torn down, matching the
        // addOnTabSelectedListener in onCreateView.
        tabLayout.removeOnTabSelectedListener(this);
        super.onDestroyView();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Passing false jumps straight to the page without scrolling. requestLayout on the root
        // lets the sheet lay out again for the newly shown page.
        if (viewPager != null) {
            viewPager.setCurrentItem(tab.getPosition(), false);
            View rootView = getView();
            if (rootView != null) {
                rootView.requestLayout();
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Copies each builder field into the new fragment through the private chained setters.
     * setRetainInstance keeps these fields, since none of them is stored in arguments.
     */
    public static EmojiDetailDialog newInstance(Builder builder) {
        EmojiDetailDialog fragment = new EmojiDetailDialog();
        fragment.setRetainInstance(true);
        return fragment.setHeights(Builder.getPeekHeight(builder), Builder.getMaxHeight(builder))
                       .setMessageItem(Builder.getMessageItem(builder))
                       .setSelectedEmoji(Builder.getSelectedEmoji(builder))
                       .setContext(Builder.getContext2(builder))
                       .setOffscreenLimit(Builder.getOffscreenLimit(builder))
                       .setCancelable(Builder.getCancelable(builder));
    }

    /**
     * Performs the same steps as newInstance and yields an equally configured fragment.
     */
    public static EmojiDetailDialog create(Builder builder) {
        EmojiDetailDialog fragment = new EmojiDetailDialog();
        fragment.setRetainInstance(true);
        return fragment.setHeights(Builder.getPeekHeight(builder), Builder.getMaxHeight(builder))
                       .setMessageItem(Builder.getMessageItem(builder))
                       .setSelectedEmoji(Builder.getSelectedEmoji(builder))
                       .setContext(Builder.getContext2(builder))
                       .setOffscreenLimit(Builder.getOffscreenLimit(builder))
                       .setCancelable(Builder.getCancelable(builder));
    }

    private EmojiDetailDialog setContext(Context context) {
        this.context = context;
        return this;
    }

    private EmojiDetailDialog setHeights(int peekHeight, int maxheight) {
        this.peekHeight = peekHeight;
        this.maxHeight = maxheight;
        return this;
    }

    /**
     * 0 is read as "not given" and keeps the default. A builder that never set a limit yields 5,
     * while a limit of 2 yields 2.
     */
    private EmojiDetailDialog setOffscreenLimit(int limit) {
        if (limit == 0) {
            return this;
        }
        this.offscreenLimit = limit;
        return this;
    }

    /**
     * Always stores the value, but calls the base setCancelable only for a non-null value.
     */
    private EmojiDetailDialog setCancelable(Boolean cancelable) {
        this.cancelable = cancelable;
        if (cancelable != null) super.setCancelable(cancelable);
        return this;
    }

    private EmojiDetailDialog setMessageItem(final MMMessageItem messageItem) {
        this.messageItem = messageItem;
        return this;
    }

    private EmojiDetailDialog setSelectedEmoji(final String selectedEmoji) {
        this.selectedEmoji = selectedEmoji;
        return this;
    }

    /**
     * The removal and the show share one transaction on the back stack, so popping that entry
     * undoes both.
     */
    public final void showDialog(FragmentManager fm) {
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = fm.findFragmentByTag(TAG);
        if (prev != null) {
            ft.remove(prev);
        }

        ft.addToBackStack(null);
        show(ft, TAG);
    }

    /**
     * Returns the largest getCount among the reactions, and 0 for a null message or no reactions,
     * which lands in the smallest tier. Example: counts 1, 6 and 2 give 6, the top tier.
     */
    private long getMaxCount() {
        if (messageItem == null) {
            return 0;
        }

        long maxCount = 0;
        List<EmojiReaction> emojis = messageItem.getEmojiReactions();
        if (emojis == null || emojis.size() == 0) {
            return maxCount;
        }

        for (EmojiReaction emoji : emojis) {
            if (emoji.getCount() > maxCount) {
                maxCount = emoji.getCount();
            }
        }
        return maxCount;
    }
}

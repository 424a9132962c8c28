// Plain stand-in for the meeting UI host's EmojiPagerAdapter, the emoji-reaction pages (not rebuilt): no pages.
package com.belrozo.videobox.view.mm;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class EmojiPagerAdapter extends FragmentStatePagerAdapter {
    public EmojiPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void setMessageItem(MMMessageItem messageItem) {
    }

    public int getPositionOf(String emoji) {
        return 0;
    }

    public String getTabContentDescription(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Fragment getItem(int position) {
        return new Fragment();
    }
}

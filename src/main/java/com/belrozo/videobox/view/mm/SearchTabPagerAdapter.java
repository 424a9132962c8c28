/*
 * Gives a ViewPager one search-results fragment per requested tab type, all created up front in
 * the constructor, in the order of the list. ALL and CONTACTS fragments get a "jumpChats" argument
 * set to true, MESSAGES and FILES get the search text through their constructors, and CHANNELS
 * gets neither. getItem serves pages from the list. instantiateItem writes back any fragment the
 * base class restored, so the list matches the fragments on screen.
 */
package com.belrozo.videobox.view.mm;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belrozo.videobox.fragment.IMSearchTabFragment;
import com.belrozo.videobox.fragment.SearchAllTabFragment;
import com.belrozo.videobox.fragment.SearchChannelsTabFragment;
import com.belrozo.videobox.fragment.SearchContactsTabFragment;

import java.util.ArrayList;
import java.util.Iterator;

public final class SearchTabPagerAdapter extends FragmentStatePagerAdapter {
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public SearchTabPagerAdapter(FragmentManager fragmentManager, ArrayList<IMSearchTabFragment.TABTYPE> tabTypes, String searchText) {
        super(fragmentManager);
        // Repeated types produce separate fragments; a type without a case adds no page, so
        // positions count only the types that matched.
        Iterator<IMSearchTabFragment.TABTYPE> it = tabTypes.iterator();
        while (it.hasNext()) {
            IMSearchTabFragment.TABTYPE tabType = it.next();
            switch (tabType) {
                case ALL:
                    SearchAllTabFragment allFragment = new SearchAllTabFragment();
                    Bundle allArgs = new Bundle();
                    allArgs.putBoolean("jumpChats", true);
                    allFragment.setArguments(allArgs);
                    this.fragments.add(allFragment);
                    break;
                case CONTACTS:
                    SearchContactsTabFragment contactsFragment = new SearchContactsTabFragment();
                    Bundle contactsArgs = new Bundle();
                    contactsArgs.putBoolean("jumpChats", true);
                    contactsFragment.setArguments(contactsArgs);
                    this.fragments.add(contactsFragment);
                    break;
                case CHANNELS:
                    this.fragments.add(new SearchChannelsTabFragment());
                    break;
                case MESSAGES:
                    this.fragments.add(new SearchMessagesTabFragment(searchText));
                    break;
                case FILES:
                    this.fragments.add(new SearchFilesTabFragment(searchText));
                    break;
            }
        }
    }

    private void clearFragments() {
        this.fragments.clear();
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment getItem(int i) {
        // A position past the end returns null instead of throwing.
        if (i >= this.fragments.size()) {
            return null;
        }
        return this.fragments.get(i);
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        // After a state restore, the base class may return a fragment it recreated rather than the
        // one in the list; storing that fragment makes getItem(i) return the page actually shown.
        Fragment fragment = (Fragment) super.instantiateItem(viewGroup, i);
        if (fragment != getItem(i)) {
            this.fragments.set(i, fragment);
        }
        return fragment;
    }
}

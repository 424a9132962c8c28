/*
 * Keeps a process-wide list of recent search strings, newest first and capped at five. It persists
 * the list through PreferenceUtil as one string, with each entry followed by a semicolon. load
 * reads that string and appends its entries in stored order, while addSearch and removeSearch edit
 * the list in memory. save writes the list back and then empties it, so load must run again before
 * getHistory shows entries.
 */
package com.belrozo.videobox.util;

import android.text.TextUtils;

import java.util.ArrayList;

public final class RecentSearchHelper {
    public static final String TAG = "SearchRecentHistoryHelper";

    public final static int MAX_RECENT_COUNT = 5;

    public final static String PREF_KEY = "recent_search_key";

    public final static class SearchHistory {
        public ArrayList<String> items = new ArrayList<>();
        public int maxSize = MAX_RECENT_COUNT;

        public SearchHistory() {
        }

        /**
         * Used when loading. It skips empty or duplicate items and drops any item beyond maxSize,
         * so a stored string with seven entries loads only the first five.
         */
        public final void addIfAbsent(String item) {
            if (TextUtils.isEmpty(item) || items == null) {
                return;
            }
            if (items.contains(item)) {
                return;
            }
            if (items.size() < maxSize) {
                items.add(item);
            }
        }

        public final void removeItem(String item) {
            if (TextUtils.isEmpty(item) || items == null) {
                return;
            }
            items.remove(item);
        }

        public final void addToFront(String item) {
            if (TextUtils.isEmpty(item) || items == null) {
                return;
            }
            // An existing item is moved to the front. Otherwise, at the cap, the entry at index
            // maxSize - 1 is dropped first: with five items, a new search removes index 4 and the
            // list stays at five.
            if (items.remove(item)) {
                items.add(0, item);
            } else {
                if (items.size() > maxSize - 1) {
                    items.remove(maxSize - 1);
                }
                items.add(0, item);
            }
        }

        /**
         * For items a and b this gives "a;b;". The trailing separator adds no entry on load,
         * because split drops trailing empty strings.
         */
        public final String toPrefString() {
            if (items == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < items.size(); i++) {
                sb.append(items.get(i) + ";");
            }
            return sb.toString();
        }

        public final void clearItems() {
            if (items == null) {
                return;
            }
            items.clear();
        }
    }

    /**
     * The instance is created when this holder class is first initialized, which the JVM does once
     * and thread-safely.
     */
    public static final class InstanceHolder {
        public static final RecentSearchHelper INSTANCE = new RecentSearchHelper();

        public static RecentSearchHelper getInstance() {
            return INSTANCE;
        }
    }

    public static RecentSearchHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    public SearchHistory history;

    public RecentSearchHelper() {
        history = new SearchHistory();
    }

    public final void addSearch(String search) {
        if (history == null) {
            return;
        }
        history.addToFront(search);
    }

    public final void removeSearch(String search) {
        if (history == null) {
            return;
        }
        history.removeItem(search);
    }

    public final void clear() {
        PreferenceUtil.saveStringValue(PreferenceUtil.getPreferenceName(PREF_KEY), "");
        if (history != null) {
            history.clearItems();
        }
    }

    public final void load() {
        if (history == null) {
            return;
        }
        final String value = PreferenceUtil.readStringValue(PreferenceUtil.getPreferenceName(PREF_KEY), "");
        if (TextUtils.isEmpty(value)) {
            return;
        }
        final String[] items = value.split(";");
        for (int i = 0; i < items.length; ++i) {
            history.addIfAbsent(items[i]);
        }
    }

    public final void save() {
        if (history == null) {
            return;
        }
        PreferenceUtil.saveStringValue(PreferenceUtil.getPreferenceName(PREF_KEY), history.toPrefString());
        history.clearItems();
    }

    public final ArrayList<String> getHistory() {
        // Returns the live list, so callers see the helper's state directly and can change it.
        return history != null ? history.items : null;
    }
}

/*
 * Orders emoji items by their sort key using a Collator for the given locale, set to primary
 * strength so that only base-letter differences decide the order. A null key is compared as the
 * empty string.
 */
package com.belrozo.videobox.view.mm;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public final class EmojiNameComparator implements Comparator<EmojiListModel.SortableEmojiItem> {
    public Collator collator;

    public EmojiNameComparator(Locale locale) {
        collator = Collator.getInstance(locale);
        // Strength 0 is Collator.PRIMARY, so case and accent differences are normally ignored when
        // comparing.
        collator.setStrength(0);
    }

    private int compareByName(EmojiListModel.SortableEmojiItem entry1, EmojiListModel.SortableEmojiItem entry2) {
        if (entry1 == entry2) {
            return 0;
        } else {
            String name1 = getSortName(entry1);
            String name2 = getSortName(entry2);
            int result = collator.compare(name1, name2);
            return result;
        }
    }

    @Override
    public final int compare(EmojiListModel.SortableEmojiItem arg0, EmojiListModel.SortableEmojiItem arg1) {
        // Identical references return 0 without collating. A null item reaches getSortName and
        // throws NullPointerException.
        if (arg0 == arg1) {
            return 0;
        } else {
            String name1 = getSortName(arg0);
            String name2 = getSortName(arg1);
            return collator.compare(name1, name2);
        }
    }

    /**
     * A null key becomes "", so keyless items compare equal to each other and sort ahead of any
     * non-empty key.
     */
    public static String getSortName(EmojiListModel.SortableEmojiItem item) {
        String key = item.getSortKey();
        return key == null ? "" : key;
    }
}

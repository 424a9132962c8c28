/*
 * Orders address book items by sort key with a Collator for the given locale at primary strength,
 * so keys that differ only in case or accents compare equal. A null key is compared as an empty
 * string.
 */
package com.belrozo.videobox.view.mm;

import com.belrozo.videobox.view.IMAddrBookItem;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public final class SortKeyComparator implements Comparator {
    public Collator collator;

    public SortKeyComparator(Locale locale) {
        this.collator = Collator.getInstance(locale);
        // 0 is Collator.PRIMARY.
        this.collator.setStrength(0);
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return compareSortKeys((IMAddrBookItem) obj, (IMAddrBookItem) obj2);
    }

    private int compareSortKeys(IMAddrBookItem first, IMAddrBookItem second) {
        // The same reference returns 0 without reading either key.
        if (first == second) {
            return 0;
        }
        String firstKey = first.getSortKey();
        String secondKey = second.getSortKey();
        if (firstKey == null) {
            firstKey = "";
        }
        if (secondKey == null) {
            secondKey = "";
        }
        return this.collator.compare(firstKey, secondKey);
    }
}

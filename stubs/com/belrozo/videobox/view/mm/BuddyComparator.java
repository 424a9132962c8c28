// Stand-in for the meeting UI host's BuddyComparator (not rebuilt): orders buddies by screen name in the
// given locale's collation.
package com.belrozo.videobox.view.mm;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class BuddyComparator implements Comparator<MMBuddyItem> {
    private final Collator collator;

    public BuddyComparator(Locale locale) {
        collator = Collator.getInstance(locale);
    }

    @Override
    public int compare(MMBuddyItem a, MMBuddyItem b) {
        String na = a.getScreenName() == null ? "" : a.getScreenName();
        String nb = b.getScreenName() == null ? "" : b.getScreenName();
        return collator.compare(na, nb);
    }
}

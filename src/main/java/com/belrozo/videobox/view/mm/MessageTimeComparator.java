/*
 * Orders message items by createTime alone; CommentMessageAdapter uses it to sort send-failed
 * comments before appending them.
 */
package com.belrozo.videobox.view.mm;

import java.util.Comparator;

/**
 * 根据时间戳比较大小
 */
public final class MessageTimeComparator implements Comparator {
    private final CommentMessageAdapter adapter;

    public MessageTimeComparator(CommentMessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        MMMessageItem messageItem1 = (MMMessageItem) o1;
        MMMessageItem messageItem2 = (MMMessageItem) o2;
        return compareByTime(messageItem1, messageItem2);
    }

    /**
     * Equal createTime returns 0, so serverTime never breaks ties here.
     */
    public static int compareByTime(MMMessageItem item1, MMMessageItem item2) {
        if (item1.createTime < item2.createTime) {
            return -1;
        }
        if (item1.createTime > item2.createTime) {
            return 1;
        }
        return 0;
    }
}

/*
 * Sorts message items with a MessageTimeComparator built with null. Checks that they come out in
 * ascending createTime order and that the two items with equal times keep their input order.
 */
package com.belrozo.videobox.view.mm;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class MessageTimeComparatorTest {

    /**
     * Only the id and the create time are set; nothing else is needed for ordering.
     */
    private static MMMessageItem item(String id, long createTime) {
        MMMessageItem item = new MMMessageItem();
        item.messageId = id;
        item.createTime = createTime;
        return item;
    }

    @Test
    public void commentsAreOrderedByCreateTimeKeepingTiesInPlace() {
        List<MMMessageItem> items = new ArrayList<>(Arrays.asList(item("c", 30), item("a", 10), item("b1", 20), item("b2", 20)));
        // Collections.sort is stable, so b1 stays before b2 as long as the comparator returns 0
        // for equal times.
        Collections.sort(items, new MessageTimeComparator(null));
        List<String> ids = new ArrayList<>();
        for (MMMessageItem i : items) {
            ids.add(i.messageId);
        }
        assertEquals(Arrays.asList("a", "b1", "b2", "c"), ids);
    }
}

package com.lanlano.icu.bean;

/**
 * Community counters; unReadCount is the number of unread messages.
 */
public class ObjectBean {

    /**
     * Stays 0 when the key is absent, which looks the same as having no unread messages.
     */
    public int unReadCount;

    public int getUnReadCount() {
        return unReadCount;
    }
}

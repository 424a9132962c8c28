package com.lanlano.icu.bean;

/**
 * A department; children are fetched with its id as parent_id.
 */
public class OfficesBean {

    /**
     * A long; pass it unchanged as parent_id to fetch the children.
     */
    public long id;
    public String title;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}

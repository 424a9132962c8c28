/*
 * Holds one home column's id, code and title, plus a select flag that the home tabs use to mark
 * the column on show.
 */
package com.lanlano.icu.bean;

/**
 * One home column (tab).
 */
public class HomePageTitleBean {

    public long id;
    public String code;
    public String title;
    /**
     * Starts false; only setSelect changes it.
     */
    public boolean select;

    public long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

/*
 * Carries one page of function tiles as plain data: count plus the rows, each row an id, a title,
 * an icon and a link, read through getters and never changed here.
 */
package com.lanlano.icu.bean;

import java.util.List;

/**
 * Community function tiles.
 */
public class FunListBean {

    public int count;
    public List<RowsBean> rows;

    public int getCount() {
        return count;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        public long id;
        public String title;
        public String icon;
        public String link;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getLink() {
            return link;
        }
    }
}

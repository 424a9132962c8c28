/*
 * Holds a paged list of message rows: a top object with two ints and a list of RowsBean, each row
 * holding a read flag, text fields, an id and an icon. The accessors pass fields through
 * unchanged, except getContent_id, whose declared return type differs from its field.
 */
package com.lanlano.icu.bean;

import java.util.List;

public class MessageCentreBean {

    public int count;
    public int page_no;
    /**
     * getRows returns the stored list itself, and count and page_no are not kept in step with its
     * size.
     */
    public List<RowsBean> rows;

    public int getCount() {
        return count;
    }

    public int getPage_no() {
        return page_no;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * Defaults to false when unset. Its getter uses the is-prefix form, hence the name
         * isIs_have_read.
         */
        public boolean is_have_read;
        public String content;
        public String desc;
        public String created_time;
        public long id;
        public String content_id;
        public String type;
        public String icon;

        public boolean isIs_have_read() {
            return is_have_read;
        }

        public String getContent() {
            return content;
        }

        public String getDesc() {
            return desc;
        }

        public String getCreated_time() {
            return created_time;
        }

        public long getId() {
            return id;
        }

        /**
         * Returns the String field typed as Object, so callers need a cast or toString() to use it
         * as text, while setContent_id accepts only a String.
         */
        public Object getContent_id() {
            return content_id;
        }

        public String getType() {
            return type;
        }

        public void setIs_have_read(boolean is_have_read) {
            this.is_have_read = is_have_read;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setContent_id(String content_id) {
            this.content_id = content_id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIcon() {
            return icon;
        }
    }
}

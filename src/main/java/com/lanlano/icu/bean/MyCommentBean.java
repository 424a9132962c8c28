/*
 * Carries a paged list of comment rows: two ints and a list of RowsBean, each holding a comment's
 * text, mode, timestamp and ids, plus the type, id and title of its target. Every accessor reads
 * or writes its field with no checks.
 */
package com.lanlano.icu.bean;

import java.util.List;

public class MyCommentBean {

    public int count;
    public int page_no;
    /**
     * getRows returns the stored list itself, not a copy. count and page_no are not checked
     * against its size.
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
         * user_id is a String while id and target_id are longs.
         */
        public String user_id;
        /**
         * target_type, target_id and target_title are separate fields set one by one; nothing here
         * ensures they describe the same target.
         */
        public String target_type;
        public String content;
        public long id;
        /**
         * target_id is a long that reads 0 until set, so a stored 0 cannot be told apart from an
         * unset value.
         */
        public long target_id;
        public String created_time;
        public String mode;
        public String target_title;

        public String getContent() {
            return content;
        }

        public String getCreated_time() {
            return created_time;
        }

        public long getId() {
            return id;
        }

        public String getMode() {
            return mode;
        }

        public long getTarget_id() {
            return target_id;
        }

        public String getTarget_title() {
            return target_title;
        }

        public String getTarget_type() {
            return target_type;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setTarget_id(long target_id) {
            this.target_id = target_id;
        }

        public void setTarget_title(String target_title) {
            this.target_title = target_title;
        }

        public void setTarget_type(String target_type) {
            this.target_type = target_type;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}

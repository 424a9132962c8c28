/*
 * Carries a paged list of task rows: two ints and a list of RowsBean, each with a member id, task
 * code, quantity, a long id, an int status and three unclaimed-message Strings. The accessors
 * store and return values untouched.
 */
package com.lanlano.icu.bean;

import java.util.List;

public class MyBeansTaskBean {

    public int count;
    public int page_no;
    /**
     * getRows returns the stored list itself, so edits through it change the bean; count is not
     * derived from it.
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

        public String member_id;
        public String task_code;
        public int quantity;
        /**
         * id is a long here but an int in MyBeansGetRecordBean's rows, so the two row types are
         * not interchangeable.
         */
        public long id;
        /**
         * status is a bare int that reads 0 when unset; the codes it may carry are not defined in
         * this class.
         */
        public int status;
        /**
         * The three message fields are independent Strings. Nothing here builds the part or full
         * form from another, so any of them may be null.
         */
        public String unclaimed_message_part;
        public String unclaimed_message_full;
        public String unclaimed_message;

        public String getMember_id() {
            return member_id;
        }

        public long getId() {
            return id;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getStatus() {
            return status;
        }

        public String getTask_code() {
            return task_code;
        }

        public String getUnclaimed_message() {
            return unclaimed_message;
        }

        public String getUnclaimed_message_full() {
            return unclaimed_message_full;
        }

        public String getUnclaimed_message_part() {
            return unclaimed_message_part;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTask_code(String task_code) {
            this.task_code = task_code;
        }

        public void setUnclaimed_message(String unclaimed_message) {
            this.unclaimed_message = unclaimed_message;
        }

        public void setUnclaimed_message_full(String unclaimed_message_full) {
            this.unclaimed_message_full = unclaimed_message_full;
        }

        public void setUnclaimed_message_part(String unclaimed_message_part) {
            this.unclaimed_message_part = unclaimed_message_part;
        }
    }
}

/*
 * Carries a paged list of record rows: two ints and a list of RowsBean, each row holding ids, a
 * task code, a quantity, a timestamp String and a message String. Every accessor reads or writes
 * its field with no checks or conversion.
 */
package com.lanlano.icu.bean;

import java.util.List;

public class MyBeansGetRecordBean {

    public int count;
    public int page_no;
    /**
     * The returned list is this same reference. count and page_no are stored as given and are not
     * checked against rows.size().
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
        /**
         * task_record_id and id are ints here, whereas ids in several sibling beans are longs, so
         * values beyond int range cannot be held.
         */
        public int task_record_id;
        /**
         * quantity is an int and reads 0 when unset; no sign or range check is applied.
         */
        public int quantity;
        public int id;
        public String created_time;
        public String unclaimed_message;

        public String getCreated_time() {
            return created_time;
        }

        public int getId() {
            return id;
        }

        public String getMember_id() {
            return member_id;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getTask_code() {
            return task_code;
        }

        public int getTask_record_id() {
            return task_record_id;
        }

        public String getUnclaimed_message() {
            return unclaimed_message;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setTask_code(String task_code) {
            this.task_code = task_code;
        }

        public void setTask_record_id(int task_record_id) {
            this.task_record_id = task_record_id;
        }

        public void setUnclaimed_message(String unclaimed_message) {
            this.unclaimed_message = unclaimed_message;
        }
    }
}

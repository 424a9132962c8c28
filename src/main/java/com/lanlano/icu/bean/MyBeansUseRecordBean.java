/*
 * Carries a paged list of usage rows: two ints and a list of RowsBean, each with a quantity,
 * member id, a type and its description, a timestamp String and an int id. The accessors pass
 * values through unchanged.
 */
package com.lanlano.icu.bean;

import java.util.List;

public class MyBeansUseRecordBean {

    public int count;
    public int page_no;
    /**
     * getRows returns this same list reference; count and page_no are stored as given.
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
         * quantity is an int that defaults to 0, and no sign or range is enforced.
         */
        public int quantity;
        public String member_id;
        /**
         * type and type_desc are stored separately; neither is derived from the other here.
         */
        public String type_desc;
        public String created_time;
        /**
         * id is an int, unlike the long ids in other row types.
         */
        public int id;
        public String type;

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

        public String getType() {
            return type;
        }

        public String getType_desc() {
            return type_desc;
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

        public void setType(String type) {
            this.type = type;
        }

        public void setType_desc(String type_desc) {
            this.type_desc = type_desc;
        }
    }
}

/*
 * Holds one page of timed entries as plain mutable data: a total count, a page number and rows
 * with begin and end times, status, a type and a live type with its value. All fields are public
 * and every accessor only reads or assigns them, with no parsing or validation.
 */
package com.lanlano.icu.bean;

import java.util.List;

public class ConsultationMettingBean {

    public int count;
    public int page_no;
    /**
     * Stored and returned by reference, and null until assigned.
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
         * begin_time, end_time and time_display are three independent strings; nothing here parses
         * the times or builds time_display from them, so they can disagree.
         */
        public String begin_time;
        public String column_code;
        public String end_time;
        public int id;
        /**
         * live_type and live_value are set separately; no code here checks that the value fits the
         * type.
         */
        public String live_type;
        public String live_value;
        /**
         * status is free text held as given; the class does not update it as begin_time or
         * end_time pass.
         */
        public String status;
        public String time_display;
        public String title;
        public String type;

        public String getBegin_time() {
            return begin_time;
        }

        public String getColumn_code() {
            return column_code;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getId() {
            return id;
        }

        public String getLive_type() {
            return live_type;
        }

        public String getLive_value() {
            return live_value;
        }

        public String getStatus() {
            return status;
        }

        public String getTime_display() {
            return time_display;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setBegin_time(String begin_time) {
            this.begin_time = begin_time;
        }

        public void setColumn_code(String column_code) {
            this.column_code = column_code;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLive_type(String live_type) {
            this.live_type = live_type;
        }

        public void setLive_value(String live_value) {
            this.live_value = live_value;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTime_display(String time_display) {
            this.time_display = time_display;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}

/*
 * Holds one page of the user's exam records as count plus rows, each with the exam title, its
 * cover list and two result fields.
 */
package com.lanlano.icu.bean;

import java.util.List;

/**
 * Paged exam records of the user.
 */
public class MyExamBean {

    public int count;
    public List<RowsBean> rows;

    public int getCount() {
        return count;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        public String exam_title;
        public List<String> exam_cover;
        /**
         * The report and total are strings and are kept as given, with no numeric parsing here.
         */
        public String school_report;
        public String total_value;

        public String getExam_title() {
            return exam_title;
        }

        public List<String> getExam_cover() {
            return exam_cover;
        }

        public String getSchool_report() {
            return school_report;
        }

        public String getTotal_value() {
            return total_value;
        }
    }
}

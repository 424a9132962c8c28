/*
 * Holds a count alongside one page of rows. Each row gives who acted (name, head_img, hospital),
 * the record's type and a ready-made date_display text.
 */
package com.lanlano.icu.bean;

import java.util.List;

/**
 * Paged activity records (views, likes, collects, comments) of a VOD.
 */
public class DynamicRecordBean {

    public int count;
    public List<RowsBean> rows;

    public int getCount() {
        return count;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        /**
         * date_display is already a display string, so no date parsing happens here.
         */
        public String date_display;
        public String head_img;
        public String hospital;
        public String name;
        public String type;

        public String getDate_display() {
            return date_display;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getHospital() {
            return hospital;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }
}

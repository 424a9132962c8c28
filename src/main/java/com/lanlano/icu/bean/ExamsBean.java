/*
 * Holds a count and a page of exam rows. Each row carries a title, a list of cover strings, a
 * release_time text, a type and the url to open.
 */
package com.lanlano.icu.bean;

import java.util.List;

/**
 * Paged exams.
 */
public class ExamsBean {

    public int count;
    public List<RowsBean> rows;

    public int getCount() {
        return count;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        public String title;
        /**
         * cover is a list, as in CourseInfoBean, so a row may have several covers or none.
         */
        public List<String> cover;
        public String release_time;
        public String type;
        public String url;

        public String getTitle() {
            return title;
        }

        public List<String> getCover() {
            return cover;
        }

        public String getRelease_time() {
            return release_time;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}

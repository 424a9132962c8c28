/*
 * Holds one page of VOD entries as count plus rows. Each row has id, title, covers, an expert,
 * type, template code and three int counters. Only browse_count and is_subscribed have setters, so
 * a screen can update those two on a row it already holds.
 */
package com.lanlano.icu.bean;

import java.util.List;

/**
 * Paged VOD list.
 */
public class VODBean {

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
        public List<String> cover;
        public ExpertBean expert;
        public String type;
        public String template_code;
        public int video_count;
        /**
         * An int here, whereas HomePageSearchBean.VodListBean keeps browse_count as a String, so
         * code moving counts between the two must convert.
         */
        public int browse_count;
        public int is_subscribed;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getCover() {
            return cover;
        }

        public ExpertBean getExpert() {
            return expert;
        }

        public String getType() {
            return type;
        }

        public String getTemplate_code() {
            return template_code;
        }

        public int getVideo_count() {
            return video_count;
        }

        public int getBrowse_count() {
            return browse_count;
        }

        /**
         * Replaces the count outright and does not add to it, so an increment is getBrowse_count()
         * + 1 passed back.
         */
        public void setBrowse_count(int browse_count) {
            this.browse_count = browse_count;
        }

        public int getIs_subscribed() {
            return is_subscribed;
        }

        public void setIs_subscribed(int is_subscribed) {
            this.is_subscribed = is_subscribed;
        }

        public static class ExpertBean {

            public String name;
            public String hospital;

            public String getName() {
                return name;
            }

            public String getHospital() {
                return hospital;
            }
        }
    }
}

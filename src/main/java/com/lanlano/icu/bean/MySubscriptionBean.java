/*
 * Holds one page of the user's subscriptions as count plus rows, where each row wraps the
 * subscribed content. The content carries id, title, covers, counts, the subscribed flag and its
 * own nested ExpertBean, all read through getters. A reader goes through row.getContent() and then
 * its fields.
 */
package com.lanlano.icu.bean;

import java.util.List;

/**
 * Paged subscriptions of the user.
 */
public class MySubscriptionBean {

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
         * Null when a row carries no content, which makes every content read through it fail.
         */
        public ContentBean content;

        public ContentBean getContent() {
            return content;
        }

        public static class ContentBean {

            public long id;
            public String title;
            public List<String> cover;
            /**
             * browse_count is a string here while video_count is an int. There is no setter, so a
             * changed count means writing the public field directly.
             */
            public String browse_count;
            public int video_count;
            public int is_subscribed;
            public ExpertBean expert;

            public long getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public List<String> getCover() {
                return cover;
            }

            public String getBrowse_count() {
                return browse_count;
            }

            public int getVideo_count() {
                return video_count;
            }

            public int getIs_subscribed() {
                return is_subscribed;
            }

            public ExpertBean getExpert() {
                return expert;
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
}

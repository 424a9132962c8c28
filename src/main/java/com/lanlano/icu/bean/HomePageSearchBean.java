/*
 * Holds one global search answer split into four lists: live meetings, VOD series, courses and
 * articles, each with its own nested row type. The VOD, course and article rows share the nested
 * ExpertBean for the speaker's name and hospital, while a live meeting carries its own list of
 * LivesBean sessions. Two VOD setters and one article setter change stored values; every getter
 * returns the stored value unchanged, so the object is filled from outside and then read.
 */
package com.lanlano.icu.bean;

import java.util.List;

/**
 * Global search result, grouped by content kind.
 */
public class HomePageSearchBean {

    /**
     * Any of the four lists stays null when not assigned; a category with no results is not turned
     * into an empty list here.
     */
    public List<LiveMettingListBean> live_metting_list;
    public List<VodListBean> vod_list;
    public List<CourseListBean> course_list;
    public List<ArticleListBean> article_list;

    public List<LiveMettingListBean> getLive_metting_list() {
        return live_metting_list;
    }

    public List<VodListBean> getVod_list() {
        return vod_list;
    }

    public List<CourseListBean> getCourse_list() {
        return course_list;
    }

    public List<ArticleListBean> getArticle_list() {
        return article_list;
    }

    public static class LiveMettingListBean {

        public String title;
        public String cover_url;
        public String target_url;
        public List<LivesBean> lives;

        public String getTitle() {
            return title;
        }

        public String getCover_url() {
            return cover_url;
        }

        public String getTarget_url() {
            return target_url;
        }

        public List<LivesBean> getLives() {
            return lives;
        }

        /**
         * One session of a live meeting. Status, type and value are free strings that the class
         * does not check, and video_id is a long that stays 0 when unset.
         */
        public static class LivesBean {

            public long id;
            public String status;
            public String type;
            public String value;
            public String subject;
            public String time_display;
            public long video_id;

            public long getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }

            public String getType() {
                return type;
            }

            public String getValue() {
                return value;
            }

            public String getSubject() {
                return subject;
            }

            public String getTime_display() {
                return time_display;
            }

            public long getVideo_id() {
                return video_id;
            }
        }
    }

    public static class VodListBean {

        public long id;
        public String title;
        /**
         * Covers come as a list of strings, so readers pick an element and must handle an empty or
         * null list.
         */
        public List<String> cover;
        public ExpertBean expert;
        public String type;
        public String template_code;
        public int video_count;
        /**
         * Kept as a String here, although ArticleListBean and VODBean.RowsBean keep browse_count
         * as an int.
         */
        public String browse_count;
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

        public String getBrowse_count() {
            return browse_count;
        }

        public int getIs_subscribed() {
            return is_subscribed;
        }

        /**
         * Overwrites the stored flag; nothing here sends it anywhere, so the change stays local to
         * this object.
         */
        public void setIs_subscribed(int is_subscribed) {
            this.is_subscribed = is_subscribed;
        }

        /**
         * Takes an int but stores its decimal text, so setBrowse_count(42) leaves browse_count as
         * "42", and getBrowse_count then returns that string.
         */
        public void setBrowse_count(int browse_count) {
            this.browse_count = String.valueOf(browse_count);
        }
    }

    public static class CourseListBean {

        public long id;
        public String title;
        public List<String> cover;
        public ExpertBean expert;
        public String type;
        public int video_count;
        public int join_count;
        /**
         * Both prices are strings and are stored as given, with no parsing or rounding here.
         */
        public String price;
        public String origin_price;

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

        public int getVideo_count() {
            return video_count;
        }

        public int getJoin_count() {
            return join_count;
        }

        public String getPrice() {
            return price;
        }

        public String getOrigin_price() {
            return origin_price;
        }
    }

    public static class ArticleListBean {

        public long id;
        public String title;
        public List<String> cover;
        public ExpertBean expert;
        public String type;
        public String template_code;
        /**
         * An int here, so setBrowse_count stores the number directly, unlike VodListBean, which
         * turns it into text.
         */
        public int browse_count;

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

        public int getBrowse_count() {
            return browse_count;
        }

        public void setBrowse_count(int browse_count) {
            this.browse_count = browse_count;
        }
    }

    /**
     * Shared by the VOD, course and article rows; live sessions have no expert. A row without an
     * expert leaves this reference null.
     */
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

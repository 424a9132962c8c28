/*
 * Holds one page of community posts as count plus rows. Each row carries id, type, links, counters
 * and a time text, and nests an AuthorBean and a ContentBean. The row and both nested classes
 * implement Serializable, because Java serialization of a row also writes its author and content
 * objects and throws NotSerializableException if either is not serializable. The page wrapper
 * itself is not Serializable.
 */
package com.lanlano.icu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Paged community posts; a row is passed to other screens as a Serializable extra.
 */
public class PostListBean {

    public int count;
    public List<RowsBean> rows;

    public int getCount() {
        return count;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {

        public long id;
        public String type;
        public String detail_link;
        /**
         * is_top and is_praise are ints rather than booleans. praise_count and comment_count have
         * no setters, so changing them means writing the public fields.
         */
        public int is_top;
        public int is_praise;
        public int praise_count;
        public int comment_count;
        /**
         * A ready text for the post time, stored as given with no date parsing here.
         */
        public String timeText;
        public AuthorBean author;
        public ContentBean content;

        public long getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getDetail_link() {
            return detail_link;
        }

        public int getIs_top() {
            return is_top;
        }

        public int getIs_praise() {
            return is_praise;
        }

        public int getPraise_count() {
            return praise_count;
        }

        public int getComment_count() {
            return comment_count;
        }

        public String getTimeText() {
            return timeText;
        }

        public AuthorBean getAuthor() {
            return author;
        }

        public ContentBean getContent() {
            return content;
        }

        public static class AuthorBean implements Serializable {

            public String avatar;
            public String nick_name;
            public String hospital_name;

            public String getAvatar() {
                return avatar;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getHospital_name() {
                return hospital_name;
            }
        }

        /**
         * One class holds text, link, file id, cover, profile and an image list, so every post
         * type fits one shape, and fields that are not filled stay null.
         */
        public static class ContentBean implements Serializable {

            public String title;
            public String value;
            public String link;
            public String file_id;
            public String cover_url;
            public String profile;
            public List<String> images;

            public String getTitle() {
                return title;
            }

            public String getValue() {
                return value;
            }

            public String getLink() {
                return link;
            }

            public String getFile_id() {
                return file_id;
            }

            public String getCover_url() {
                return cover_url;
            }

            public String getProfile() {
                return profile;
            }

            public List<String> getImages() {
                return images;
            }
        }
    }
}

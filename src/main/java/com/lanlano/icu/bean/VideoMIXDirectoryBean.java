/*
 * Holds one page of a mixed directory listing in which each row points at an item that may be a
 * video or an article. A row carries its own id and parent, the item's id, type, title, template
 * code and covers, and up to three nested objects: video details, article details and an expert.
 * The class picks none of these by item_type, so a reader must choose which nested object to use
 * and check it for null. All fields are public with matching snake_case getters and setters, and
 * unset fields keep Java defaults.
 */
package com.lanlano.icu.bean;

import java.util.List;

public class VideoMIXDirectoryBean {

    public int count;
    public int page_no;
    /**
     * Null until set; the page is not checked against count.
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

    /**
     * A single mixed entry; item_type is a free string, and the class enforces no relation between
     * it and which of video_info and article_info is filled.
     */
    public static class RowsBean {

        public long id;
        public long parent_id;
        public String parent_type;
        /**
         * The item_* fields describe the pointed-to item and are kept apart from the row's own id
         * and parent fields.
         */
        public long item_id;
        public String item_type;
        public String item_title;
        public String item_template_code;
        /**
         * May be null or empty; nothing here picks a cover.
         */
        public List<String> item_cover;
        /**
         * Both video_info and article_info can be set, or neither; setting one does not clear the
         * other.
         */
        public VideoInfoBean video_info;
        public ArticleInfoBean article_info;
        public ExpertBean expert;

        public long getId() {
            return id;
        }

        public long getParent_id() {
            return parent_id;
        }

        public String getParent_type() {
            return parent_type;
        }

        public long getItem_id() {
            return item_id;
        }

        public String getItem_type() {
            return item_type;
        }

        public String getItem_title() {
            return item_title;
        }

        public String getItem_template_code() {
            return item_template_code;
        }

        public List<String> getItem_cover() {
            return item_cover;
        }

        public VideoInfoBean getVideo_info() {
            return video_info;
        }

        public ArticleInfoBean getArticle_info() {
            return article_info;
        }

        public ExpertBean getExpert() {
            return expert;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setParent_id(long parent_id) {
            this.parent_id = parent_id;
        }

        public void setParent_type(String parent_type) {
            this.parent_type = parent_type;
        }

        public void setItem_id(long item_id) {
            this.item_id = item_id;
        }

        public void setItem_type(String item_type) {
            this.item_type = item_type;
        }

        public void setItem_title(String item_title) {
            this.item_title = item_title;
        }

        public void setItem_template_code(String item_template_code) {
            this.item_template_code = item_template_code;
        }

        public void setItem_cover(List<String> item_cover) {
            this.item_cover = item_cover;
        }

        public void setVideo_info(VideoInfoBean video_info) {
            this.video_info = video_info;
        }

        public void setArticle_info(ArticleInfoBean article_info) {
            this.article_info = article_info;
        }

        public void setExpert(ExpertBean expert) {
            this.expert = expert;
        }

        /**
         * Video details for a row, holding its own id, title, expert id, file id and duration.
         */
        public static class VideoInfoBean {

            public long id;
            public String title;
            public long expert_id;
            public String file_id;
            /**
             * An int with no unit stated here, stored as given.
             */
            public int duration;

            public long getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public long getExpert_id() {
                return expert_id;
            }

            public String getFile_id() {
                return file_id;
            }

            public int getDuration() {
                return duration;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setExpert_id(long expert_id) {
                this.expert_id = expert_id;
            }

            public void setFile_id(String file_id) {
                this.file_id = file_id;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }
        }

        /**
         * Article details for a row; unlike VideoInfoBean its id and expert_id are int, so values
         * beyond int range cannot be held.
         */
        public static class ArticleInfoBean {

            public int id;
            public String title;
            public int expert_id;
            /**
             * A free-form type string, unrelated in code to the row's item_type.
             */
            public String type;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public int getExpert_id() {
                return expert_id;
            }

            public String getType() {
                return type;
            }


            public void setId(int id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setExpert_id(int expert_id) {
                this.expert_id = expert_id;
            }

            public void setType(String type) {
                this.type = type;
            }
        }



        /**
         * Same shape as VideoDirectoryBean's nested expert, but a separate type that is not
         * interchangeable with it.
         */
        public static class ExpertBean {

            /**
             * A long id, while ArticleInfoBean.expert_id is an int, so comparing the two widens
             * the int.
             */
            public long id;
            public String name;
            public String hospital;

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getHospital() {
                return hospital;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setHospital(String hospital) {
                this.hospital = hospital;
            }
        }
    }
}

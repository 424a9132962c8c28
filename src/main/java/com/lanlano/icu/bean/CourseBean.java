/*
 * Holds one page of a course list as plain mutable data: a total count, a page number and course
 * rows, each with price fields, video statistics and a nested expert record. Every accessor only
 * reads or assigns its public field, with no validation and no derived values. Unset numbers read
 * as 0 and unset references, including rows and cover, read as null.
 */
package com.lanlano.icu.bean;

import java.util.List;

/**
 * 课程列表Bean
 */
public class CourseBean {

    public int count;
    public int page_no;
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
         * _price is an int kept apart from the string price and origin_price; set_price changes
         * only _price, so the int and the text can describe different amounts.
         */
        public int _price;
        public List<String> cover;
        public String created_date;
        public String created_time;
        public ExpertBean expert;
        /**
         * expert_id and id are long, while ExpertBean.id is an int, so an expert id past
         * 2147483647 fits here but not in the nested record.
         */
        public long expert_id;
        public long id;
        /**
         * join_count and video_count are plain ints with no lower bound enforced; any value
         * written, negative included, is kept.
         */
        public int join_count;
        /**
         * origin_price and price are strings, so nothing here compares them numerically or checks
         * that one is not above the other.
         */
        public String origin_price;
        public String price;
        public String template_code;
        public String title;
        public String type;
        public int video_count;
        /**
         * video_duration and video_duration_desc are independent; changing the int does not
         * rewrite the text, so both must be set together to stay consistent.
         */
        public int video_duration;
        public String video_duration_desc;

        /**
         * The leading underscore in the field carries into the accessor names, giving get_price
         * and set_price instead of getPrice, which already belongs to the string price.
         */
        public int get_price() {
            return _price;
        }

        public void set_price(int _price) {
            this._price = _price;
        }

        public List<String> getCover() {
            return cover;
        }

        public void setCover(List<String> cover) {
            this.cover = cover;
        }

        public String getCreated_date() {
            return created_date;
        }

        public void setCreated_date(String created_date) {
            this.created_date = created_date;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public ExpertBean getExpert() {
            return expert;
        }

        public void setExpert(ExpertBean expert) {
            this.expert = expert;
        }

        public long getExpert_id() {
            return expert_id;
        }

        public void setExpert_id(long expert_id) {
            this.expert_id = expert_id;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getJoin_count() {
            return join_count;
        }

        public void setJoin_count(int join_count) {
            this.join_count = join_count;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTemplate_code() {
            return template_code;
        }

        public void setTemplate_code(String template_code) {
            this.template_code = template_code;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getVideo_count() {
            return video_count;
        }

        public void setVideo_count(int video_count) {
            this.video_count = video_count;
        }

        public int getVideo_duration() {
            return video_duration;
        }

        public void setVideo_duration(int video_duration) {
            this.video_duration = video_duration;
        }

        public String getVideo_duration_desc() {
            return video_duration_desc;
        }

        public void setVideo_duration_desc(String video_duration_desc) {
            this.video_duration_desc = video_duration_desc;
        }

        /**
         * Course expert record with hospital, id, intro and name; unlike the ExpertBean in
         * ArticlesInfoBean it has no headimg field.
         */
        public static class ExpertBean {

            public String hospital;
            public int id;
            public String intro;
            public String name;

            public String getHospital() {
                return hospital;
            }

            public int getId() {
                return id;
            }

            public String getIntro() {
                return intro;
            }

            public String getName() {
                return name;
            }

            public void setHospital(String hospital) {
                this.hospital = hospital;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}

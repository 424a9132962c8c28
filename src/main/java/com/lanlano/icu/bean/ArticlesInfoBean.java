/*
 * Holds the record of a single article as plain mutable data, including flag-like int fields,
 * counters and a nested expert record with more fields than the one in ArticlesBean. Every getter
 * and setter only reads or assigns its public field, so the values kept are exactly those last
 * written, with no checks on range or consistency. Unset numbers read as 0 and unset references
 * read as null.
 */
package com.lanlano.icu.bean;

import java.util.List;

public class ArticlesInfoBean {

    public String column_code;
    public int comment_count;
    /**
     * The cover list is stored and returned by reference, so a caller that edits the list returned
     * by getCover changes this bean's contents too.
     */
    public List<String> cover;
    public String created_date;
    public String created_time;
    public ExpertBean expert;
    /**
     * Unlike the long id fields in ArticlesBean.RowsBean, expert_id and id here are int, so a
     * value past Integer.MAX_VALUE (2147483647) cannot be stored in this class.
     */
    public int expert_id;
    public int id;
    /**
     * is_collected, is_praised and is_purchased are plain ints, not booleans; nothing here limits
     * them to 0 and 1, so any int written is kept as it is.
     */
    public int is_collected;
    public int is_praised;
    public int is_purchased;
    /**
     * praise_count and comment_count are stored independently of the is_praised flag; setting one
     * never updates the others.
     */
    public int praise_count;
    public String template_code;
    public String title;
    public String type;
    public String url;

    public String getColumn_code() {
        return column_code;
    }

    public int getComment_count() {
        return comment_count;
    }

    public List<String> getCover() {
        return cover;
    }

    public String getCreated_date() {
        return created_date;
    }

    public String getCreated_time() {
        return created_time;
    }

    public ExpertBean getExpert() {
        return expert;
    }

    public int getExpert_id() {
        return expert_id;
    }

    public int getId() {
        return id;
    }

    public int getIs_collected() {
        return is_collected;
    }

    public int getIs_praised() {
        return is_praised;
    }

    public int getIs_purchased() {
        return is_purchased;
    }

    public int getPraise_count() {
        return praise_count;
    }

    public String getTemplate_code() {
        return template_code;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setColumn_code(String column_code) {
        this.column_code = column_code;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setCover(List<String> cover) {
        this.cover = cover;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public void setExpert(ExpertBean expert) {
        this.expert = expert;
    }

    public void setExpert_id(int expert_id) {
        this.expert_id = expert_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_collected(int is_collected) {
        this.is_collected = is_collected;
    }

    public void setIs_praised(int is_praised) {
        this.is_praised = is_praised;
    }

    public void setIs_purchased(int is_purchased) {
        this.is_purchased = is_purchased;
    }

    public void setPraise_count(int praise_count) {
        this.praise_count = praise_count;
    }

    public void setTemplate_code(String template_code) {
        this.template_code = template_code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Expert data for this record; it adds headimg and intro to the hospital, id and name fields,
     * and is a distinct type from the ExpertBean nested in ArticlesBean.
     */
    public static class ExpertBean {

        public String headimg;
        public String hospital;
        public int id;
        public String intro;
        public String name;

        public String getHeadimg() {
            return headimg;
        }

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

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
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

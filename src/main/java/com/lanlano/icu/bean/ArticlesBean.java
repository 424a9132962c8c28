/*
 * Holds one page of an article list as plain mutable data: a total count, a page number and the
 * rows of that page, each row carrying its own nested expert record. Every field is public and
 * also has a getter and setter that only read or assign it, with no validation, so writing the
 * field directly and calling the setter have the same effect. Until something is assigned, numbers
 * read as 0 and references, including rows, read as null.
 */
package com.lanlano.icu.bean;

import java.util.List;

/**
 * 文章列表bean
 */
public class ArticlesBean {

    public int count;
    public int page_no;
    /**
     * Stores whatever list is passed to setRows by reference; getRows hands back that same object,
     * so changes made through either side are seen by the other.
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
     * One article entry of the page; its ExpertBean is a separate class from the ExpertBean in
     * ArticlesInfoBean, so objects of one cannot be assigned to fields of the other.
     */
    public static class RowsBean {

        public int browse_count;
        public String column_code;
        public List<String> cover;
        public String created_date;
        public String created_time;
        public ExpertBean expert;
        /**
         * Held as long here, while ExpertBean.id below is an int; nothing ties the two values
         * together.
         */
        public long expert_id;
        public long id;
        public String template_code;
        public String title;
        public String type;
        public String url;

        /**
         * Returns the int count as text, so 0 becomes "0" and 1234 becomes "1234"; the setter
         * still takes an int, so reading and writing use different types.
         */
        public String getBrowse_count() {
            return String.valueOf(browse_count);
        }

        public String getColumn_code() {
            return column_code;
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

        public long getExpert_id() {
            return expert_id;
        }

        public long getId() {
            return id;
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

        public void setBrowse_count(int browse_count) {
            this.browse_count = browse_count;
        }

        public void setColumn_code(String column_code) {
            this.column_code = column_code;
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

        public void setExpert_id(long expert_id) {
            this.expert_id = expert_id;
        }

        public void setId(long id) {
            this.id = id;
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

        public static class ExpertBean {

            public String hospital;
            public int id;
            public String name;

            public String getHospital() {
                return hospital;
            }

            public int getId() {
                return id;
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

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}

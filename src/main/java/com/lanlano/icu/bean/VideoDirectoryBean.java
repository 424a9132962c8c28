/*
 * Holds one page of a video directory listing: a total count, a page number and a list of rows.
 * Each row carries ids, a title, a file id, playback settings, an optional nested expert and a
 * list of cover strings. Every field is public and has a plain getter and setter under the same
 * snake_case name, so code can fill it either directly or through the setter. Nothing is validated
 * or defaulted beyond Java's zero, false and null, so a missing rows or cover list stays null
 * rather than empty.
 */
package com.lanlano.icu.bean;

import java.util.List;

public class VideoDirectoryBean {

    /**
     * Stored as received; nothing ties it to rows.size(), so it can differ from the number of rows
     * held.
     */
    public int count;
    public int page_no;
    /**
     * May be null when never set, so callers must check it before iterating.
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
     * One directory entry, whose fields stay independent of each other.
     */
    public static class RowsBean {

        public long id;
        public long parent_id;
        public String parent_type;
        public String template_code;
        public String title;
        /**
         * A mutable flag with no link to any other field; its getter is getSelect rather than
         * isSelect, and bean tools accept either name for a boolean.
         */
        public boolean select;
        public String file_id;
        /**
         * Held as an int, not a boolean, so any non-zero value is kept exactly as set.
         */
        public int autoplay;
        public int duration;
        /**
         * Set separately from expert; nothing checks that this id matches expert.id.
         */
        public long expert_id;
        public ExpertBean expert;
        /**
         * A list of strings that may be null or empty; no element is read here.
         */
        public List<String> cover;

        public long getId() {
            return id;
        }

        public long getParent_id() {
            return parent_id;
        }

        public String getParent_type() {
            return parent_type;
        }

        public String getTemplate_code() {
            return template_code;
        }

        public String getTitle() {
            return title;
        }

        public boolean getSelect() {
            return select;
        }

        public String getFile_id() {
            return file_id;
        }

        public int getAutoplay() {
            return autoplay;
        }

        public int getDuration() {
            return duration;
        }

        public long getExpert_id() {
            return expert_id;
        }

        public ExpertBean getExpert() {
            return expert;
        }

        public List<String> getCover() {
            return cover;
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

        public void setTemplate_code(String template_code) {
            this.template_code = template_code;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setFile_id(String file_id) {
            this.file_id = file_id;
        }

        public void setAutoplay(int autoplay) {
            this.autoplay = autoplay;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setExpert_id(long expert_id) {
            this.expert_id = expert_id;
        }

        public void setExpert(ExpertBean expert) {
            this.expert = expert;
        }

        public void setCover(List<String> cover) {
            this.cover = cover;
        }

        /**
         * Nested in RowsBean and distinct from the expert classes in the other beans, even where
         * the fields match, so instances cannot be assigned across them.
         */
        public static class ExpertBean {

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

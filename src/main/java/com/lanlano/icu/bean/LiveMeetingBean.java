/*
 * Holds one page of a nested listing. The top object carries two int counters and a list of
 * RowsBean entries, and each RowsBean carries its own fields plus a list of LivesBean entries.
 * Every field is public, and each has a plain getter and setter that read or write it with no
 * checks, copies or conversion, so either route sees the same state. Nothing is computed here: an
 * unset int or long reads 0, and an unset String or List reads null.
 */
package com.lanlano.icu.bean;

import java.util.List;

public class LiveMeetingBean {

    public int count;
    public int page_no;
    /**
     * getRows hands back this same list reference, so adding or removing entries through it
     * changes the bean. Nothing keeps count or page_no in step with rows.size().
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
     * This is a static nested class, so its instances stand alone with no link to an enclosing
     * LiveMeetingBean.
     */
    public static class RowsBean {

        public String cover_url;
        /**
         * id is a long, so it holds values beyond int range without truncation.
         */
        public long id;
        public String target_url;
        public String template_code;
        public String title;
        /**
         * lives is null until set, so callers should check for null before iterating it.
         */
        public List<LivesBean> lives;

        public String getCover_url() {
            return cover_url;
        }

        public long getId() {
            return id;
        }

        public String getTarget_url() {
            return target_url;
        }

        public String getTemplate_code() {
            return template_code;
        }

        public String getTitle() {
            return title;
        }

        public List<LivesBean> getLives() {
            return lives;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setTarget_url(String target_url) {
            this.target_url = target_url;
        }

        public void setTemplate_code(String template_code) {
            this.template_code = template_code;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setLives(List<LivesBean> lives) {
            this.lives = lives;
        }

        /**
         * This is a different type from MainFragmentBean's nested LivesBean even though the fields
         * match, so a list of one cannot be assigned to the other.
         */
        public static class LivesBean {

            /**
             * Times, status and type are kept as raw Strings; nothing here parses or validates
             * them.
             */
            public String begin_time;
            public String end_time;
            public long id;
            public long metting_id;
            public String status;
            public String subject;
            public String time_display;
            public String type;
            public String value;
            public long video_id;

            public String getBegin_time() {
                return begin_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public long getId() {
                return id;
            }

            public long getMetting_id() {
                return metting_id;
            }

            public String getStatus() {
                return status;
            }

            public String getSubject() {
                return subject;
            }

            public String getTime_display() {
                return time_display;
            }

            public String getType() {
                return type;
            }

            public String getValue() {
                return value;
            }

            public long getVideo_id() {
                return video_id;
            }

            public void setBegin_time(String begin_time) {
                this.begin_time = begin_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setMetting_id(long metting_id) {
                this.metting_id = metting_id;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public void setTime_display(String time_display) {
                this.time_display = time_display;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public void setVideo_id(long video_id) {
                this.video_id = video_id;
            }
        }
    }
}

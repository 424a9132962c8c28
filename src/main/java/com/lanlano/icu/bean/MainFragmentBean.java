/*
 * Models a paged feed in three levels. The top object holds two ints and a list of RowsBean, each
 * RowsBean pairs a content id and type with one ContentBean, and each ContentBean holds display
 * fields plus an ExpertBean and a list of LivesBean. Fields are public and the accessors mostly
 * pass values through untouched, with two exceptions in ContentBean: the browse count getter
 * converts to text, and the _price accessors use an underscore-led name. Unset ints and longs read
 * 0 and unset references read null, so a nested read such as row.content.expert.name needs a null
 * check at each level.
 */
package com.lanlano.icu.bean;

import java.util.List;

public class MainFragmentBean {

    public int count;
    public int page_no;
    /**
     * getRows returns this very list, not a copy, so callers that change it change the bean. count
     * and page_no are never checked against its size.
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
     * A static nested class; a RowsBean does not hold a reference to its containing
     * MainFragmentBean.
     */
    public static class RowsBean {

        public ContentBean content;
        /**
         * content_id is kept on the row as well as inside content. Nothing here links it to
         * content.id, and each is set separately.
         */
        public long content_id;
        public String content_type;


        public ContentBean getContent() {
            return content;
        }

        public long getContent_id() {
            return content_id;
        }

        public String getContent_type() {
            return content_type;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        public void setContent_id(long content_id) {
            this.content_id = content_id;
        }

        public void setContent_type(String content_type) {
            this.content_type = content_type;
        }

        /**
         * Holds the fields of every content entry in one flat class. Which of them a given entry
         * fills is not decided here, so any may be null or 0.
         */
        public static class ContentBean {

            public String template_code;
            public int browse_count;
            public int video_count;
            /**
             * price and origin_price are Strings while _price is an int. The three are independent
             * fields, and no method converts between them.
             */
            public String price;
            public String url;
            public String origin_price;
            public String title;
            public long id;
            public String target_url;
            /**
             * expert is null until set. expert_id is a separate long and keeps its own value even
             * when expert is null.
             */
            public ExpertBean expert;
            public long expert_id;
            public int join_count;
            /**
             * created_date and created_time are two separate Strings; neither is parsed or derived
             * from the other.
             */
            public String created_date;
            public String type;
            public String cover_url;
            /**
             * is_subscribed is an int, not a boolean, so callers compare its value rather than
             * test it as a flag.
             */
            public int is_subscribed;
            /**
             * cover is a list of Strings kept alongside the single cover_url; both are stored as
             * given.
             */
            public List<String> cover;
            /**
             * lives is null until set, so iterate it only after a null check.
             */
            public List<LivesBean> lives;
            public int _price;
            public String created_time;

            // Browse count is handed out as text for display.
            public String getBrowse_count() {
                // String.valueOf turns the int into its decimal text, so a browse_count of 1200
                // reads as "1200" and an unset count reads as "0". The setter still takes an int.
                return String.valueOf(browse_count);
            }

            public List<String> getCover() {
                return cover;
            }

            public String getCover_url() {
                return cover_url;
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

            public int getIs_subscribed() {
                return is_subscribed;
            }

            public int getJoin_count() {
                return join_count;
            }

            public List<LivesBean> getLives() {
                return lives;
            }

            public String getOrigin_price() {
                return origin_price;
            }

            public String getPrice() {
                return price;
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

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public int getVideo_count() {
                return video_count;
            }

            /**
             * An underscore-led accessor pair for _price, separate from getPrice, which returns
             * the String field.
             */
            public int get_price() {
                return _price;
            }

            public void setBrowse_count(int browse_count) {
                this.browse_count = browse_count;
            }

            public void setCover(List<String> cover) {
                this.cover = cover;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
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

            public void setIs_subscribed(int is_subscribed) {
                this.is_subscribed = is_subscribed;
            }

            public void setJoin_count(int join_count) {
                this.join_count = join_count;
            }

            public void setLives(List<LivesBean> lives) {
                this.lives = lives;
            }

            public void setOrigin_price(String origin_price) {
                this.origin_price = origin_price;
            }

            public void setPrice(String price) {
                this.price = price;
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

            public void setType(String type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setVideo_count(int video_count) {
                this.video_count = video_count;
            }

            /**
             * The parameter is named price but writes only _price; the String field price keeps
             * whatever it held before.
             */
            public void set_price(int price) {
                this._price = price;
            }

            /**
             * ExpertBean's id is an int, while expert_id on ContentBean is a long. The two are
             * stored separately and are not compared.
             */
            public static class ExpertBean {

                public String name;
                public int id;
                public String hospital;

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

            /**
             * A separate type from LiveMeetingBean's LivesBean despite identical fields, so a list
             * of one cannot be passed where the other is expected.
             */
            public static class LivesBean {

                public String begin_time;
                public String end_time;
                public long id;
                public long metting_id;
                public String status;
                public String subject;
                public String time_display;
                public String type;
                public String value;
                /**
                 * video_id is a long and reads 0 when unset; nothing here marks whether a video is
                 * attached.
                 */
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

                /**
                 * Takes an int that widens into the long field, so a value outside int range can
                 * only be written by assigning metting_id directly.
                 */
                public void setMetting_id(int metting_id) {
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
}

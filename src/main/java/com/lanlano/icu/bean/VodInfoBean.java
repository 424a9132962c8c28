/*
 * Holds the details of one video collection: identity, template code, title, intro, counts and
 * durations, per-user state flags, creation stamps, an embedded expert and a list of covers. All
 * fields are public with matching snake_case getters and setters, and none is computed from
 * another, so related values such as video_duration and video_duration_desc stay consistent only
 * if whoever fills them keeps them so. Flags are ints rather than booleans, and unset fields keep
 * Java's zero and null defaults.
 */
package com.lanlano.icu.bean;

import java.util.List;

public class VodInfoBean {

    public long id;
    public String type;
    public String template_code;
    public String title;
    public String intro;
    /**
     * A long here, while the embedded ExpertBean.id is an int; nothing checks that the two agree.
     */
    public long expert_id;
    /**
     * Stored as set; no list of videos is held here to check it against.
     */
    public int video_count;
    public int video_duration;
    /**
     * A ready-made text form kept next to the numeric video_duration; updating one does not change
     * the other.
     */
    public String video_duration_desc;
    /**
     * The is_* fields are ints, so a test must compare them against a chosen value rather than
     * treat them as booleans.
     */
    public int is_open;
    public int is_subscribed;
    public int is_collected;
    public int is_praised;
    /**
     * Stored separately from is_praised; toggling one does not change the other.
     */
    public int praise_count;
    /**
     * Date and time are kept as two unparsed strings, so ordering or arithmetic requires parsing
     * them first.
     */
    public String created_date;
    public String created_time;
    public ExpertBean expert;
    /**
     * May be null when the data has no cover list.
     */
    public List<String> cover;

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTemplate_code() {
        return template_code;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public long getExpert_id() {
        return expert_id;
    }

    public int getVideo_count() {
        return video_count;
    }

    public int getVideo_duration() {
        return video_duration;
    }

    public String getVideo_duration_desc() {
        return video_duration_desc;
    }

    public int getIs_open() {
        return is_open;
    }

    public int getIs_subscribed() {
        return is_subscribed;
    }

    public int getIs_collected() {
        return is_collected;
    }

    public int getIs_praised() {
        return is_praised;
    }

    public int getPraise_count() {
        return praise_count;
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

    public List<String> getCover() {
        return cover;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTemplate_code(String template_code) {
        this.template_code = template_code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setExpert_id(long expert_id) {
        this.expert_id = expert_id;
    }

    public void setVideo_count(int video_count) {
        this.video_count = video_count;
    }

    public void setVideo_duration(int video_duration) {
        this.video_duration = video_duration;
    }

    public void setVideo_duration_desc(String video_duration_desc) {
        this.video_duration_desc = video_duration_desc;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public void setIs_subscribed(int is_subscribed) {
        this.is_subscribed = is_subscribed;
    }

    public void setIs_collected(int is_collected) {
        this.is_collected = is_collected;
    }

    public void setIs_praised(int is_praised) {
        this.is_praised = is_praised;
    }

    public void setPraise_count(int praise_count) {
        this.praise_count = praise_count;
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

    public void setCover(List<String> cover) {
        this.cover = cover;
    }

    /**
     * Expert embedded in a collection, carrying an image string and an intro that the directory
     * beans' experts lack.
     */
    public static class ExpertBean {

        /**
         * An int, unlike the long ids in the directory beans' expert classes.
         */
        public int id;
        public String name;
        public String headimg;
        public String hospital;
        public String intro;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getHospital() {
            return hospital;
        }

        public String getIntro() {
            return intro;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }
    }


}

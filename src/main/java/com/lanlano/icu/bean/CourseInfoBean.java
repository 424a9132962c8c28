/*
 * Holds one course's detail as parsed data: identity and texts, counts, the viewer's praise,
 * collect and purchase flags, and the two price texts plus the numeric _price. A nested ExpertBean
 * describes the course's expert. Nothing here is computed, and each getter returns its field as
 * set.
 */
package com.lanlano.icu.bean;

import java.util.List;

/**
 * Course detail; _price is the price in cents, price and origin_price the display texts.
 */
public class CourseInfoBean {

    public long id;
    public String title;
    /**
     * cover is a list of strings, so a course may carry several covers; it stays null if never
     * set.
     */
    public List<String> cover;
    public String intro;
    public String type;
    public int video_count;
    public String video_duration_desc;
    public int join_count;
    public int praise_count;
    /**
     * The is_ fields are ints rather than booleans, so callers compare them with a number instead
     * of testing them directly.
     */
    public int is_praised;
    public int is_collected;
    public int is_purchased;
    public String price;
    public String origin_price;
    /**
     * get_price below returns this field; the leading underscore keeps it apart from the price
     * text.
     */
    public int _price;
    public ExpertBean expert;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getCover() {
        return cover;
    }

    public String getIntro() {
        return intro;
    }

    public String getType() {
        return type;
    }

    public int getVideo_count() {
        return video_count;
    }

    public String getVideo_duration_desc() {
        return video_duration_desc;
    }

    public int getJoin_count() {
        return join_count;
    }

    public int getPraise_count() {
        return praise_count;
    }

    public int getIs_praised() {
        return is_praised;
    }

    public int getIs_collected() {
        return is_collected;
    }

    public int getIs_purchased() {
        return is_purchased;
    }

    public String getPrice() {
        return price;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public int get_price() {
        return _price;
    }

    public ExpertBean getExpert() {
        return expert;
    }

    /**
     * The expert shown with the course: head image, name, hospital and intro, all strings.
     */
    public static class ExpertBean {

        public String headimg;
        public String name;
        public String hospital;
        public String intro;

        public String getHeadimg() {
            return headimg;
        }

        public String getName() {
            return name;
        }

        public String getHospital() {
            return hospital;
        }

        public String getIntro() {
            return intro;
        }
    }
}

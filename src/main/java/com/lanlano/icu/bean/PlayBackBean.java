/*
 * Holds a replay's id, title, single cover string, intro, file id, like count and two int flags,
 * plus an expert with avatar, name, hospital and intro.
 */
package com.lanlano.icu.bean;

/**
 * A live meeting's replay.
 */
public class PlayBackBean {

    public long id;
    public String title;
    public String cover;
    public String intro;
    /**
     * The video file id as a string; the class does not check or resolve it.
     */
    public String file_id;
    public int praise_count;
    /**
     * is_praised and is_collected are ints rather than booleans. They have no setters, so the
     * values stay as first stored unless the public fields are written.
     */
    public int is_praised;
    public int is_collected;
    public ExpertBean expert;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getIntro() {
        return intro;
    }

    public String getFile_id() {
        return file_id;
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

    public ExpertBean getExpert() {
        return expert;
    }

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

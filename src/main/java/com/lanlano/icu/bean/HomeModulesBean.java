/*
 * Describes what one home column shows: the AD flag for the banner area and the list of entrance
 * tiles, each with a code, title, image url and summary. The class only holds and returns these
 * values.
 */
package com.lanlano.icu.bean;

import java.util.List;

/**
 * The modules of a home column: AD is 1 when banners are shown, then the entrances.
 */
public class HomeModulesBean {

    public int AD;
    /**
     * Stays null until assigned, so readers must allow for a null list as well as an empty one.
     */
    public List<EntranceModulesBean> entrance_modules;

    public int getAD() {
        return AD;
    }

    public List<EntranceModulesBean> getEntrance_modules() {
        return entrance_modules;
    }

    public static class EntranceModulesBean {

        public String code;
        public String title;
        public String display_url;
        public String summary;

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }

        public String getDisplay_url() {
            return display_url;
        }

        public String getSummary() {
            return summary;
        }
    }
}

package com.lanlano.icu.bean;

/**
 * One home banner: the image shown and the page it opens.
 */
public class HomeBannersBean {

    /**
     * Both URLs are kept as raw strings; nothing here checks them.
     */
    public String display_url;
    public String target_url;

    public String getDisplay_url() {
        return display_url;
    }

    public String getTarget_url() {
        return target_url;
    }
}

package com.lanlano.icu.bean;

/**
 * Token returned after the profile is completed.
 */
public class UpdateMyInfoBean {

    /**
     * Null when the key is absent from the response.
     */
    public String token;

    public String getToken() {
        return token;
    }
}

/*
 * Holds the nick_name and avatar of a community profile and exposes them through getters only.
 */
package com.lanlano.icu.bean;

/**
 * The user's community profile.
 */
public class CircleUserInfoBean {

    public String nick_name;
    public String avatar;

    public String getNick_name() {
        return nick_name;
    }

    public String getAvatar() {
        return avatar;
    }
}

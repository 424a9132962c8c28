package com.lanlano.icu.bean;

/**
 * Session returned by a login: token, user id and the member's open id.
 */
public class LoginBean {

    public String token;
    /**
     * user_id is a String here, while content ids in other beans are long.
     */
    public String user_id;
    public MemberBean member;

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public MemberBean getMember() {
        return member;
    }

    public static class MemberBean {

        public String open_id;

        public String getOpen_id() {
            return open_id;
        }
    }
}

/*
 * Carries the result of a login call as public fields with matching getters and setters that read
 * or write them unchanged, plus a nested MemberBean for member details. Ids here are Strings,
 * unlike the long ids in the listing beans, and no method parses them.
 */
package com.lanlano.icu.bean;

public class LoginWXBean {

    public String token;
    public String message;
    public String user_id;
    public String openid;
    public String unionid;
    /**
     * The boolean getter uses the is-prefix form, which gives the doubled name
     * isIs_need_perfect_info. The field defaults to false until set.
     */
    public boolean is_need_perfect_info;
    /**
     * member is null until set, so reading member.name needs a null check first.
     */
    public MemberBean member;
    public String perfect_type;

    public MemberBean getMember() {
        return member;
    }

    public String getMessage() {
        return message;
    }

    public String getOpenid() {
        return openid;
    }

    public String getPerfect_type() {
        return perfect_type;
    }

    public String getToken() {
        return token;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean isIs_need_perfect_info() {
        return is_need_perfect_info;
    }

    public void setIs_need_perfect_info(boolean is_need_perfect_info) {
        this.is_need_perfect_info = is_need_perfect_info;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPerfect_type(String perfect_type) {
        this.perfect_type = perfect_type;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * A static nested class with three String fields and plain accessors; it can be built and
     * filled without a LoginWXBean.
     */
    public static class MemberBean {

        public String id;
        public String open_id;
        public String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOpen_id() {
            return open_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpen_id(String open_id) {
            this.open_id = open_id;
        }
    }
}

/*
 * Holds a response's numeric codes, message, untyped data and cookie header, all writable through
 * setters except data.
 */
package com.lanlano.icu.bean;

/**
 * Envelope of every host A response: the body's status_code, message and data, plus the Set-Cookie header value.
 */
public class HttpResultBean {

    /**
     * A separate int from status_code; the class never copies one into the other.
     */
    public int code;
    public int status_code;
    public String message;
    /**
     * Typed as Object, so callers convert it themselves, as HomePageFragment does with
     * GsonUtil.convertToList into HomePageTitleBean rows.
     */
    public Object data;
    public String setCookie;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public String getSetCookie() {
        return setCookie;
    }

    public void setSetCookie(String setCookie) {
        this.setCookie = setCookie;
    }
}

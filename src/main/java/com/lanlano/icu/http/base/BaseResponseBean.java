package com.lanlano.icu.http.base;

/**
 * Envelope of every host B response: the body's status_code, message and typed data.
 */
public class BaseResponseBean<T> {

    /**
     * Field names match the body's keys, so renaming one stops it from being filled.
     */
    public int status_code;
    public String message;
    public T data;

    public int getStatusCode() {
        return status_code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

package com.lanlano.icu.bean;

/**
 * An identity (1001-1007) that decides which profile fields are asked for.
 */
public class IdentityBean {

    public int code;
    public String name;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Shown by the wheel picker.
     */
    @Override
    public String toString() {
        // Returns null when name is absent from the response.
        return name;
    }
}

package com.lanlano.icu.bean;

/**
 * A department or a job title: code and name, select marks the picked one.
 */
public class DeparmentOrTitleBean {

    /**
     * code identifies the entry, and name is what the picker shows.
     */
    public String code;
    public String name;
    public boolean select;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Shown by the wheel picker.
     */
    @Override
    public String toString() {
        return name;
    }
}

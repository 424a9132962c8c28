/*
 * Wraps one recommended name for the picker, whose row text is that same name.
 */
package com.lanlano.icu.bean;

/**
 * A recommended hospital or school.
 */
public class RecommendDataBean implements ISelectHospitalBean {

    public String name;

    public String getName() {
        return name;
    }

    @Override
    public String getItemText() {
        return name;
    }
}

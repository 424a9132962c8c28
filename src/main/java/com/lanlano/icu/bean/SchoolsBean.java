/*
 * Holds one school name and hands that name to the picker as its row text.
 */
package com.lanlano.icu.bean;

/**
 * A school found by keyword.
 */
public class SchoolsBean implements ISelectHospitalBean {

    public String name;

    public String getName() {
        return name;
    }

    @Override
    public String getItemText() {
        return name;
    }
}

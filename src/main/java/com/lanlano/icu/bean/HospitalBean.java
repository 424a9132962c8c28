package com.lanlano.icu.bean;

/**
 * A hospital; id "-999" marks the "other" row that the user fills in.
 */
public class HospitalBean implements ISelectHospitalBean {

    /**
     * Kept as a String so the "-999" marker of the other row fits beside real ids.
     */
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getItemText() {
        return name;
    }
}

package com.lanlano.icu.bean;

/**
 * Text shown for one row of the hospital or school picker.
 */
public interface ISelectHospitalBean {
    /**
     * HospitalBean, RecommendDataBean and SchoolsBean each return name, so one picker can list any
     * of them.
     */
    String getItemText();
}

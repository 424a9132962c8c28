/*
 * Holds three certification image urls (employee card, practice license and nvq) as strings read
 * through getters; any that is not set stays null.
 */
package com.lanlano.icu.bean;

/**
 * Image urls of a doctor certification.
 */
public class DocCertifyInfoBean {

    public String employee_card_url;
    public String practice_license_url;
    public String nvq_url;

    public String getEmployee_card_url() {
        return employee_card_url;
    }

    public String getPractice_license_url() {
        return practice_license_url;
    }

    public String getNvq_url() {
        return nvq_url;
    }
}

package com.lanlano.icu.bean;

/**
 * A job title for an identity.
 */
public class JobTitlesBean {

    public String job_title;

    public String getJob_title() {
        return job_title;
    }

    /**
     * Shown by the wheel picker.
     */
    @Override
    public String toString() {
        // Returns null when job_title is absent from the response.
        return job_title;
    }
}

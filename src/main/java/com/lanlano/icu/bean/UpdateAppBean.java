/*
 * Holds the newest version number, a forced-update flag, release notes and a download url, read
 * through getters only.
 */
package com.lanlano.icu.bean;

/**
 * Latest app version from /common/check-version.
 */
public class UpdateAppBean {

    public int new_version;
    /**
     * An int flag, not a boolean.
     */
    public int is_forced;
    public String release_notes;
    public String download_url;

    public int getNew_version() {
        return new_version;
    }

    public int getIs_forced() {
        return is_forced;
    }

    public String getRelease_notes() {
        return release_notes;
    }

    public String getDownload_url() {
        return download_url;
    }
}

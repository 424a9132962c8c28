/*
 * Holds a typed configuration entry whose value carries an SDK key, an SDK secret and a web domain
 * as plain strings. Both levels expose public fields with matching getters and setters, and
 * nothing is validated.
 */
package com.lanlano.icu.bean;

public class ZoomConfigBean {

    public String type;
    public ValueBean value;

    public String getType() {
        return type;
    }

    public ValueBean getValue() {
        return value;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    /**
     * Nested holder for the three settings; null until setValue runs.
     */
    public static class ValueBean {

        public String sdk_key;
        /**
         * Kept as a plain String in a public field, so any code holding the bean can read it.
         */
        public String sdk_secret;
        public String web_domain;

        public String getSdk_key() {
            return sdk_key;
        }

        public String getSdk_secret() {
            return sdk_secret;
        }

        public String getWeb_domain() {
            return web_domain;
        }

        public void setSdk_key(String sdk_key) {
            this.sdk_key = sdk_key;
        }

        public void setSdk_secret(String sdk_secret) {
            this.sdk_secret = sdk_secret;
        }

        public void setWeb_domain(String web_domain) {
            this.web_domain = web_domain;
        }
    }
}

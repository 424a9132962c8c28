// Plain stand-in for the native meeting engine's ZoomCertItem (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.ptapp;

public class ZoomCertItem {
    public String finger_print_;

    public String issuer_;

    public String dns_name_;

    public String serial_number_;
}

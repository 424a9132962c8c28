// Plain stand-in for the native meeting engine's VerifyCertEvent (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.ptapp;

public class VerifyCertEvent {
    public ZoomCertItem cert_item_;
}

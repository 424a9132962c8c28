// Plain stand-in for the native meeting engine's ZmUrlImage (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.util.zmurl.image;

public class ZmUrlImage {
    public String getUrl() { return null; }

    public ZmUrlImageInfo getImageInfo() { return null; }
}

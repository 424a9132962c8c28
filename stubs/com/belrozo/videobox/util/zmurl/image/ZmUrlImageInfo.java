// Plain stand-in for the native meeting engine's ZmUrlImageInfo (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.util.zmurl.image;

public class ZmUrlImageInfo {
    public boolean needsTransform() { return false; }

    public int getRadius() { return 0; }

    public int getScale() { return 0; }

    public int getHeight() { return 0; }

    public int getWidth() { return 0; }
}

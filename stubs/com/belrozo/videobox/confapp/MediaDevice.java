// Plain stand-in for the native meeting engine's MediaDevice (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp;

public class MediaDevice {
    public String getDeviceId() { return null; }

    public boolean isSelectedDevice() { return false; }

    public String getDeviceName() { return null; }
}

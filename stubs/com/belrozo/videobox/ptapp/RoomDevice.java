// Plain stand-in for the native meeting engine's RoomDevice (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.ptapp;

public class RoomDevice {
    public String getIp() { return null; }

    public String getE164num() { return null; }

    public int getEncrypt() { return 0; }

    public int getDeviceType() { return 0; }

    public String getName() { return null; }
}

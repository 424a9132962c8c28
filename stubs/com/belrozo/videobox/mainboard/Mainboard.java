// Plain stand-in for the native meeting engine's Mainboard (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.mainboard;

public class Mainboard {
    private static final Mainboard INSTANCE = new Mainboard();

    public static Mainboard getMainboard() { return INSTANCE; }

    public boolean isSDKConfAppCreated() { return false; }

    public void notifyUrlAction(String action) {
    }
}

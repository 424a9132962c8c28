// Plain stand-in for the native meeting engine's ConfUI (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp;

public class ConfUI {
    private static final ConfUI INSTANCE = new ConfUI();

    public static ConfUI getInstance() { return INSTANCE; }

    public boolean isSDKCleanUpconfing() { return false; }
}

// Plain stand-in for the native meeting engine's SDKConfContext (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp;

public class SDKConfContext {

    public String getCustomizedWaterMarkText() { return null; }

    public boolean isVaildCallForSDK(String s, int i) { return false; }
}

// Plain stand-in for the native meeting engine's ProxyCredentials (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.utils;

public class ProxyCredentials {
    public static String[] getUserNameAndPassword() { return null; }
}

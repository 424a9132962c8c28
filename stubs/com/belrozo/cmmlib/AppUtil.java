// Plain stand-in for the native meeting engine's AppUtil (not rebuilt): members called only, neutral answers.
package com.belrozo.cmmlib;

public class AppUtil {
    public static String getDataPath(boolean b, boolean b2) { return null; }
}

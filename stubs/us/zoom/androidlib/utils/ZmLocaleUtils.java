// Plain stand-in for the meeting UI host's ZmLocaleUtils (not rebuilt): members called only, neutral answers.
package us.zoom.androidlib.utils;

import java.util.Locale;

public class ZmLocaleUtils {
    public static Locale getLocalDefault() { return null; }
}

// Plain stand-in for the meeting UI host's ZmMimeTypeUtils (not rebuilt): members called only, neutral answers.
package us.zoom.androidlib.utils;

public class ZmMimeTypeUtils {
    public static Object getIconForFile(String name) { return null; }
}

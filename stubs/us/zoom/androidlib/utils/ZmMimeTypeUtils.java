// Plain stand-in for the meeting UI library's ZmMimeTypeUtils (not rebuilt): members called only, neutral answers.
package us.zoom.androidlib.utils;

public class ZmMimeTypeUtils {
    public static int getIconForFile(String fileName) { return 0; }
}

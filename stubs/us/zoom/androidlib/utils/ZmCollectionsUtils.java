// Plain stand-in for the meeting UI host's ZmCollectionsUtils (not rebuilt): members called only, neutral answers.
package us.zoom.androidlib.utils;

public class ZmCollectionsUtils {
    public static boolean isCollectionEmpty(Object list) { return false; }

    public static boolean isListEmpty(Object messageItems) { return false; }
}

// Plain stand-in for the meeting UI library's device whitelist (not rebuilt): no device is listed.
package us.zoom.androidlib.utils;

public class ZmDeviceWhitelistUtils {
    public static boolean isInRingerModeWhiteList() {
        return false;
    }

    public static boolean isInAndroidOFrontServiceWhiteList() { return false; }
}

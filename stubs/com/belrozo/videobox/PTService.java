// Plain stand-in for the native meeting engine's PTService (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox;

public class PTService extends ZMBaseService {
    public static Object ACTION_UPDATE_NOTIFICATION;

    public static Object ACTION_SHOW_NOTIFICATION;

    public static Object ACTION_START_WITH_NOTIFICATION;
}

// Plain stand-in for the native meeting engine's PTService (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox;

public class PTService extends ZMBaseService {
    public static final String ACTION_UPDATE_NOTIFICATION = "com.belrozo.videobox.action.UPDATE_NOTIFICATION";

    public static final String ACTION_SHOW_NOTIFICATION = "com.belrozo.videobox.action.SHOW_NOTIFICATION";

    public static final String ACTION_START_WITH_NOTIFICATION = "com.belrozo.videobox.action.START_WITH_NOTIFICATION";
}

/*
 * Reads SDK-only UI switches stored as boolean preferences. Each getter returns true only when the
 * application runs in SDK mode and the value stored under its key is true, and an unset key counts
 * as false.
 */
package com.belrozo.videobox.sdk;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.util.PreferenceUtil;

public final class SdkPreferences {
    /**
     * Only the key is defined here, and no getter in this class reads it.
     */
    public static final String KEY_SDK_CONF_NOTIFICATION_CHANNEL_ID =
            "sdk_conf_notification_channel_id";

    public static final String KEY_LARGE_SHARE_VIDEO_SCENE_MODE =
            "large_share_video_scene_mode";

    /**
     * The && short-circuits, so outside SDK mode the preference is never read.
     */
    public static boolean isLargeShareVideoMode() {
        return VideoBoxApplication.getNonNullInstance().isSDKMode() &&
                PreferenceUtil.readBooleanValue(KEY_LARGE_SHARE_VIDEO_SCENE_MODE, false);
    }

    public static final String KEY_NO_LEAVE_BUTTON_FOR_HOST =
            "no_leave_meeting_button_for_host";

    public static boolean isNoLeaveButtonForHost() {
        return VideoBoxApplication.getNonNullInstance().isSDKMode() &&
                PreferenceUtil.readBooleanValue(KEY_NO_LEAVE_BUTTON_FOR_HOST, false);
    }

    public static final String KEY_ALWAYS_SHOW_TOOLBAR =
            "always_show_meeting_toolbar";

    public static boolean isAlwaysShowToolbar() {
        return VideoBoxApplication.getNonNullInstance().isSDKMode() &&
                PreferenceUtil.readBooleanValue(KEY_ALWAYS_SHOW_TOOLBAR, false);
    }

    public static final String KEY_NO_VIDEO_TILE_ON_SHARE =
            "no_video_tile_on_share_screen";

    public static boolean isNoVideoTileOnShare() {
        return VideoBoxApplication.getNonNullInstance().isSDKMode() &&
                PreferenceUtil.readBooleanValue(KEY_NO_VIDEO_TILE_ON_SHARE, false);
    }
}

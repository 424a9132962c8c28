// Plain stand-in for the native meeting engine's PTSettingHelper (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.ptapp;

import com.belrozo.videobox.util.ZMPolicyDataHelper;

public class PTSettingHelper {
    public static void SetNeverConfirmVideoPrivacyWhenJoinMeeting(boolean disable) {
    }

    public static void SetOriginalSoundChangable(boolean value) {
    }

    public static boolean NeverConfirmVideoPrivacyWhenJoinMeeting() { return false; }

    public static ZMPolicyDataHelper.BooleanQueryResult IsOriginalSoundChangable() { return null; }

    public static boolean AlwaysMuteMicWhenJoinVoIP() { return false; }

    public boolean neverStartVideoWhenJoinMeeting() { return false; }

    public static void SetHideNoVideoUserInWallView(boolean hide) {
    }

    public static void SetAlwaysMuteMicWhenJoinVoIP(boolean mute) {
    }

    public void setNeverStartVideoWhenJoinMeeting(boolean turnOff) {
    }
}

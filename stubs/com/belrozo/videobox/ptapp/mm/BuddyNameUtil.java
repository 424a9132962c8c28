// Plain stand-in for the native meeting engine's BuddyNameUtil (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.ptapp.mm;

public class BuddyNameUtil {
    public static String getBuddyDisplayName(ZoomBuddy buddy, Object o) { return null; }
}

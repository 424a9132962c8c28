// Plain stand-in for the meeting UI host's BuddyGridFragment (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.fragment;

public class BuddyGridFragment {
    public static int maxBuddyCount;
}

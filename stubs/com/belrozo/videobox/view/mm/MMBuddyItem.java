// Plain stand-in for the meeting UI host's MMBuddyItem (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view.mm;

public class MMBuddyItem {
    public String getScreenName() { return null; }

    public String buddyJid;

    public int getAccountStatus() { return 0; }

    public boolean isMySelf() { return false; }

    public boolean isRobot;
}

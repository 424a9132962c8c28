// Plain stand-in for the native meeting engine's CmmConfStatus (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp;

public class CmmConfStatus {
    public boolean hangUp() { return false; }

    public boolean isHost() { return false; }

    public int getCallMeStatus() { return 0; }

    public boolean isCallOutInProgress() { return false; }

    public boolean startCallOut(String phoneNumber) { return false; }

    public boolean isConfLocked() { return false; }

    public int getLiveChannelsCount() { return 0; }

    public String getLiveChannelKey(int i) { return null; }

    public boolean isLiveOn() { return false; }

    public boolean stopLive() { return false; }

    public boolean isMyself(long id) { return false; }

    public boolean isStartVideoDisabled() { return false; }

    public void changeAttendeeChatPriviledge(int i) {
    }

    public boolean isSameUser(long userId, Long key) { return false; }

    public boolean isAvatarAllowed() { return false; }

    public boolean isAllowRaiseHand() { return false; }

    public int getAttendeeChatPriviledge() { return 0; }
}

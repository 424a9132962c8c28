// Plain stand-in for the native meeting engine's AudioSessionMgr (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp;

public class AudioSessionMgr {
    public boolean turnOnOffAudioSession(boolean b) { return false; }

    public boolean getLoudSpeakerStatus() { return false; }

    public boolean isMuteOnEntryOn() { return false; }

    public void setMutebySelfFlag(boolean mute) {
    }

    public boolean stopAudio() { return false; }

    public boolean startAudio() { return false; }

    public void setPreferedLoudSpeakerStatus(int i) {
    }

    public void setMuteOnEntry(boolean muteOnEntry) {
    }

    public boolean isBluetoothHeadsetStarted() { return false; }

    public void stopBluetoothHeadset() {
    }

    public void resetScoUnexpectedDisconnectTimes() {
    }

    public void setLoudSpeakerStatus(boolean b) {
    }

    public void stopPlayout() {
    }

    public void startPlayout() {
    }

    public int getPreferedLoudSpeakerStatus() { return 0; }

    public boolean ismIsUseA2dpMode() { return false; }

    public void startBluetoothHeadset() {
    }

    public boolean isStarttingSco() { return false; }

    public void unSelectMicrophone() {
    }

    public boolean selectDefaultMicrophone() { return false; }

    public void notifyBluetoothScoAudioStatus(boolean isConnected, boolean inCall) {
    }

    public void startWiredHeadset() {
    }

    public void notifyHeadsetStatusChanged(boolean hasBluetoothHeadset, boolean hasHeadset) {
    }
}

// Plain stand-in for the native meeting engine's RecordMgr (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp;

public class RecordMgr {
    public boolean canStartCMR() { return false; }

    public boolean isCMRInProgress() { return false; }

    public boolean isCMRPaused() { return false; }

    public boolean theMeetingisBeingRecording() { return false; }

    public boolean recordingMeetingOnCloud() { return false; }

    public boolean canControlCMR() { return false; }

    public boolean pauseCMR() { return false; }

    public boolean resumeCMR() { return false; }

    public boolean startCMR() { return false; }

    public boolean stopRecord(boolean cMRInProgress) { return false; }
}

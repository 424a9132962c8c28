/*
 * Recording-state event with five flags: whether the current user is recording, whether others
 * are, driving mode, and two CMR states, connecting and paused. Unlike the other event classes,
 * its fields are public but not final. Any holder can change a flag after construction, and later
 * getter calls then return the changed value.
 */
package com.belrozo.videobox.conference.model.event.detail;

public final class RefreshRecordEvent {
    /**
     * Each field has the same name as its getter, so reading the field and calling the getter give
     * the same value.
     */
    public boolean isCurUserRecording;
    public boolean isOthersRecording;
    public boolean isInDrivingMode;
    public boolean isCMRInConnecting;
    public boolean isCMRPaused;

    public RefreshRecordEvent(boolean isCurUserRecording,
                              boolean isOthersRecording,
                              boolean isInDrivingMode,
                              boolean isCMRInConnecting,
                              boolean isCMRPaused) {
        this.isCurUserRecording = isCurUserRecording;
        this.isOthersRecording = isOthersRecording;
        this.isInDrivingMode = isInDrivingMode;
        this.isCMRInConnecting = isCMRInConnecting;
        this.isCMRPaused = isCMRPaused;
    }

    public boolean isCurUserRecording() {
        return isCurUserRecording;
    }

    public boolean isOthersRecording() {
        return isOthersRecording;
    }

    public boolean isInDrivingMode() {
        return isInDrivingMode;
    }

    public boolean isCMRInConnecting() {
        return isCMRInConnecting;
    }

    public boolean isCMRPaused() {
        return isCMRPaused;
    }

    @Override
    public String toString() {
        // Logs all five flags in declaration order, using the field names as labels.
        return "ZmRefreshRecordEvent{" +
            "isCurUserRecording=" + isCurUserRecording +
            ", isOthersRecording=" + isOthersRecording +
            ", isInDrivingMode=" + isInDrivingMode +
            ", isCMRInConnecting=" + isCMRInConnecting +
            ", isCMRPaused=" + isCMRPaused +
            '}';
    }
}

/*
 * Immutable status event for one user, identified by a long id, with a flag that is true when that
 * user is leaving silent mode. Both values are fixed at construction.
 */
package com.belrozo.videobox.conference.model.event;

public final class SilentModeStatusEvent {
    public final long userId;
    public final boolean leavingSilentMode;

    public SilentModeStatusEvent(long userId, boolean leavingSilentMode) {
        this.userId = userId;
        this.leavingSilentMode = leavingSilentMode;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isLeavingSilentMode() {
        return leavingSilentMode;
    }

    @Override
    public String toString() {
        return "ZmSilentModeStatusEvent{" +
            "userId=" + userId +
            ", leavingSilentMode=" + leavingSilentMode +
            '}';
    }
}

/*
 * Immutable result of two flags, whether joining can happen now and whether a screen name exists,
 * both fixed at construction.
 */
package com.belrozo.videobox.conference.model.event;

public final class ConfirmMeetingStatusResult {
    public final boolean canJoinNow;
    public final boolean hasScreenName;

    public ConfirmMeetingStatusResult(boolean canJoinNow, boolean hasScreenName) {
        this.canJoinNow = canJoinNow;
        this.hasScreenName = hasScreenName;
    }

    public boolean isCanJoinNow() {
        return canJoinNow;
    }

    private boolean isHasScreenName() {
        return hasScreenName;
    }

    @Override
    public String toString() {
        // Logs both flags, including hasScreenName, which code outside the class can read only
        // through its public field.
        return "ZmConfirmMeetingStatusResult{" +
            "canJoinNow=" + canJoinNow +
            ", hasScreenName=" + hasScreenName +
            '}';
    }
}

/*
 * Immutable result naming a user by long id together with a long features value, both fixed at
 * construction and read from outside through the public fields.
 */
package com.belrozo.videobox.conference.model.event;

public final class SuspendMeetingResult {
    public final long userId;
    public final long features;

    public SuspendMeetingResult(final long userId, final long features) {
        this.userId = userId;
        this.features = features;
    }

    private long getUserId() {
        return userId;
    }

    private long getFeatures() {
        return features;
    }

    @Override
    public String toString() {
        // Logs the two values under the labels mUserId and mFeatures.
        return "ZmSuspendMeetingResult{" +
            "mUserId=" + userId +
            ", mFeatures=" + features +
            '}';
    }
}

/*
 * Immutable call event holding an int status and a string call id; because the getters are
 * private, outside code reads both through the public fields.
 */
package com.belrozo.videobox.conference.model.event;

public final class SipCallEvent {
    public final int status;
    public final String callId;

    public SipCallEvent(final int status, final String callId) {
        this.status = status;
        this.callId = callId;
    }

    private int getStatus() {
        return status;
    }

    private String getCallId() {
        return callId;
    }

    @Override
    public String toString() {
        // A null call id logs as callId='null'.
        return "ZmSipCallEvent{" +
            "status=" + status +
            ", callId='" + callId + '\'' +
            '}';
    }
}

/*
 * Immutable call event holding an int event code, a long result and whether a meeting is active,
 * all set once in the constructor.
 */
package com.belrozo.videobox.conference.model.event;

public final class RoomSystemCallEvent {

    public final int event;
    public final long result;
    public final boolean activeMeeting;

    public RoomSystemCallEvent(final int event, final long result,
                               final boolean activeMeeting) {
        this.event = event;
        this.result = result;
        this.activeMeeting = activeMeeting;
    }

    public int getEvent() {
        return event;
    }

    public long getResult() {
        return result;
    }

    private boolean isActiveMeeting() {
        return activeMeeting;
    }

    @Override
    public String toString() {
        // The active flag logs as isActiveMeeting, and code outside the class reads it only
        // through the public activeMeeting field.
        return "ZmRoomSystemCallEvent{" +
            "event=" + event +
            ", result=" + result +
            ", isActiveMeeting=" + activeMeeting +
            '}';
    }
}

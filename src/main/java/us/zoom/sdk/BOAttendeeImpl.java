/*
 * Wraps an attendee's breakout-room actions and events: queries, join, leave and help requests go
 * to BOController with the held native handle, and the notify methods pass host-presence and
 * help-result events to the listener set by setEvent. Once release() zeroes the handle, the
 * queries return null or false, while setEvent and the notify methods keep working because they do
 * not use the handle.
 */
package us.zoom.sdk;

import com.belrozo.videobox.confapp.bo.BOController;

public final class BOAttendeeImpl implements IBOAttendee {
    public IBOAttendeeEvent attendeeEvent;
    public long nativeHandle;

    public BOAttendeeImpl(long handle) {
        this.nativeHandle = handle;
    }

    public void release() {
        this.nativeHandle = 0L;
    }

    public void notifyHostJoined() {
        // Read once into a local so a concurrent setEvent cannot turn the listener null between
        // the check and the call; the other notify methods follow the same pattern.
        IBOAttendeeEvent iBOAttendeeEvent = this.attendeeEvent;
        if (iBOAttendeeEvent != null) {
            iBOAttendeeEvent.onHostJoinedThisBOMeeting();
        }
    }

    public void notifyHostLeft() {
        IBOAttendeeEvent iBOAttendeeEvent = this.attendeeEvent;
        if (iBOAttendeeEvent != null) {
            iBOAttendeeEvent.onHostLeaveThisBOMeeting();
        }
    }

    @Override // us.zoom.sdk.IBOAttendee
    public String getBoName() {
        if (this.nativeHandle == 0) {
            // A released object yields null here, not an empty string.
            return null;
        }
        return BOController.getInstance().getBOName(this.nativeHandle);
    }

    @Override // us.zoom.sdk.IBOAttendee
    public boolean isHostInThisBO() {
        if (this.nativeHandle == 0) {
            return false;
        }
        return BOController.getInstance().isHostInThisBO(this.nativeHandle);
    }

    @Override // us.zoom.sdk.IBOAttendee
    public boolean joinBo() {
        if (this.nativeHandle == 0) {
            return false;
        }
        return BOController.getInstance().joinBO(this.nativeHandle);
    }

    @Override // us.zoom.sdk.IBOAttendee
    public boolean leaveBo() {
        if (this.nativeHandle == 0) {
            return false;
        }
        return BOController.getInstance().leaveBO(this.nativeHandle);
    }

    @Override // us.zoom.sdk.IBOAttendee
    public boolean requestForHelp() {
        if (this.nativeHandle == 0) {
            return false;
        }
        return BOController.getInstance().requestForHelp(this.nativeHandle);
    }

    @Override // us.zoom.sdk.IBOAttendee
    public void setEvent(IBOAttendeeEvent iBOAttendeeEvent) {
        this.attendeeEvent = iBOAttendeeEvent;
    }

    public void notifyHelpRequestResult(IBOAttendeeEvent.ATTENDEE_REQUEST_FOR_HELP_RESULT attendee_request_for_help_result) {
        IBOAttendeeEvent iBOAttendeeEvent = this.attendeeEvent;
        if (iBOAttendeeEvent != null) {
            iBOAttendeeEvent.onHelpRequestHandleResultReceived(attendee_request_for_help_result);
        }
    }
}

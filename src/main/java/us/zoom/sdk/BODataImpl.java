/*
 * Answers queries about breakout rooms and their users by asking BOController with the held native
 * handle. It keeps a per-id cache of BOMeeting wrappers so repeated lookups reuse one object.
 * reset() zeroes the handle, drops the listener and empties the cache; after that the queries
 * return null, false, an empty name or the unknown status. removeBOMeeting lets a caller drop and
 * destroy one cached wrapper.
 */
package us.zoom.sdk;

import android.text.TextUtils;

import com.belrozo.videobox.confapp.bo.BOController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BODataImpl implements IBOData {
    public IBODataEvent dataEvent;
    /**
     * Keyed by the id passed to getBOMeetingByID. Only valid handles are stored, so a lookup that
     * finds no meeting is retried on the next call.
     */
    public Map<String, BOMeeting> boMeetings = new HashMap<>();
    public long nativeHandle;

    public BODataImpl(long handle) {
        this.nativeHandle = handle;
    }

    public void reset() {
        this.nativeHandle = 0L;
        this.dataEvent = null;
        this.boMeetings.clear();
    }

    private void notifyUnassignedUserUpdated() {
        IBODataEvent listener = this.dataEvent;
        if (listener != null) {
            listener.onUnAssignedUserUpdated();
        }
    }

    private void notifyBOInfoUpdated(String boMeetingId) {
        IBODataEvent listener = this.dataEvent;
        if (listener != null) {
            listener.onBOInfoUpdated(boMeetingId);
        }
    }

    @Override // us.zoom.sdk.IBOData
    public IBOMeeting getBOMeetingByID(String str) {
        BOMeeting boMeeting;
        if (this.nativeHandle == 0) {
            return null;
        }
        if (this.boMeetings.get(str) != null) {
            return this.boMeetings.get(str);
        }
        long meetingHandle = BOController.getInstance().getBOMeetingByID(str, this.nativeHandle);
        // Both -1 and 0 mean the controller has no meeting for this id. For example, a returned 0
        // yields null and leaves the cache unchanged.
        if (meetingHandle != -1 && meetingHandle != 0) {
            boMeeting = new BOMeeting(meetingHandle);
            this.boMeetings.put(str, boMeeting);
            return boMeeting;
        }
        boMeeting = null;
        return boMeeting;
    }

    public void removeBOMeeting(String boMeetingId) {
        BOMeeting removedMeeting = this.boMeetings.remove(boMeetingId);
        if (removedMeeting != null) {
            removedMeeting.destroy();
        }
    }

    @Override // us.zoom.sdk.IBOData
    public List<String> getBOMeetingIDList() {
        if (this.nativeHandle == 0) {
            return null;
        }
        return BOController.getInstance().getBOMeetingIDList(this.nativeHandle);
    }

    @Override // us.zoom.sdk.IBOData
    public String getBOUserName(String str) {
        if (this.nativeHandle == 0) {
            return null;
        }
        return BOController.getInstance().getBOUserName(str, this.nativeHandle);
    }

    @Override // us.zoom.sdk.IBOData
    public BOCtrlUserStatus getBOUserStatus(String str) {
        if (this.nativeHandle == 0) {
            return BOCtrlUserStatus.BO_CTRL_USER_STATUS_UNKNOWN;
        }
        // The controller's int is used as an ordinal into BOCtrlUserStatus, so its numbering must
        // stay aligned with the enum's declaration order.
        return BOCtrlUserStatus.values()[BOController.getInstance().getBOUserStatus(str, this.nativeHandle)];
    }

    @Override // us.zoom.sdk.IBOData
    public String getCurrentBoName() {
        if (this.nativeHandle == 0) {
            // Returns an empty string rather than null here, unlike the other string getters.
            return "";
        }
        return BOController.getInstance().getCurrentBoName(this.nativeHandle);
    }

    @Override // us.zoom.sdk.IBOData
    public List<String> getUnassginedUserList() {
        if (this.nativeHandle == 0) {
            return null;
        }
        return BOController.getInstance().getUnassginedUserList(this.nativeHandle);
    }

    @Override // us.zoom.sdk.IBOData
    public boolean isBOUserMyself(String str) {
        // An empty or null id returns false without consulting the controller.
        if (this.nativeHandle == 0 || TextUtils.isEmpty(str)) {
            return false;
        }
        return BOController.getInstance().isBOUserMyself(this.nativeHandle, str);
    }

    @Override // us.zoom.sdk.IBOData
    public void setEvent(IBODataEvent iBODataEvent) {
        this.dataEvent = iBODataEvent;
    }
}

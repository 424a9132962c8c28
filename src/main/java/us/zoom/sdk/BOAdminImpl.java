/*
 * Exposes breakout-room admin operations by forwarding each call, together with the native handle
 * held here, to the BOController singleton. A handle of 0 marks the object as released: each
 * operation then returns false without calling the controller, and setEvent leaves the listener
 * unchanged. The listener stored by setEvent is the one notifyHelpRequest invokes when a help
 * request is delivered.
 */
package us.zoom.sdk;

import com.belrozo.videobox.confapp.bo.BOController;

public final class BOAdminImpl implements IBOAdmin {
    public IBOAdminEvent adminEvent;
    /**
     * Zero after release(); each method checks it first, so calls made after release return false
     * instead of passing a dead handle on.
     */
    public long nativeHandle;

    public BOAdminImpl(long handle) {
        this.nativeHandle = handle;
    }

    public void release() {
        this.nativeHandle = 0L;
    }

    @Override // us.zoom.sdk.IBOAdmin
    public boolean assignNewUserToRunningBO(String str, String str2) {
        if (this.nativeHandle == 0) {
            return false;
        }
        return BOController.getInstance().assignNewUserToRunningBO(str, str2, this.nativeHandle);
    }

    @Override // us.zoom.sdk.IBOAdmin
    public boolean broadcastMessage(String str) {
        if (this.nativeHandle == 0) {
            return false;
        }
        return BOController.getInstance().broadcastMessage(this.nativeHandle, str);
    }

    @Override // us.zoom.sdk.IBOAdmin
    public boolean canStartBO() {
        if (this.nativeHandle == 0) {
            return false;
        }
        return BOController.getInstance().canStartBO(this.nativeHandle);
    }

    @Override // us.zoom.sdk.IBOAdmin
    public boolean ignoreUserHelpRequest(String str) {
        if (this.nativeHandle == 0) {
            return false;
        }
        return BOController.getInstance().ignoreUserHelpRequest(this.nativeHandle, str);
    }

    @Override // us.zoom.sdk.IBOAdmin
    public boolean joinBOByUserRequest(String str) {
        if (this.nativeHandle == 0) {
            return false;
        }
        return BOController.getInstance().joinBOByUserRequest(this.nativeHandle, str);
    }

    @Override // us.zoom.sdk.IBOAdmin
    public void setEvent(IBOAdminEvent iBOAdminEvent) {
        if (this.nativeHandle == 0) {
            return;
        }
        this.adminEvent = iBOAdminEvent;
    }

    @Override // us.zoom.sdk.IBOAdmin
    public boolean startBO() {
        if (this.nativeHandle == 0) {
            return false;
        }
        return BOController.getInstance().startBO(this.nativeHandle);
    }

    @Override // us.zoom.sdk.IBOAdmin
    public boolean stopBO() {
        if (this.nativeHandle == 0) {
            return false;
        }
        return BOController.getInstance().stopBO(this.nativeHandle);
    }

    @Override // us.zoom.sdk.IBOAdmin
    public boolean switchAssignedUserToRunningBO(String str, String str2) {
        if (this.nativeHandle == 0) {
            return false;
        }
        return BOController.getInstance().switchAssignedUserToRunningBO(str, str2, this.nativeHandle);
    }

    public void notifyHelpRequest(String userId) {
        // Copied into a local so the null check and the call see the same listener even if
        // setEvent replaces the field in between.
        IBOAdminEvent listener = this.adminEvent;
        if (listener != null) {
            listener.onHelpRequestReceived(userId);
        }
    }
}

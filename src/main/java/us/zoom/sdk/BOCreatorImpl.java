/*
 * Builds breakout rooms: it creates, renames and removes rooms and assigns or removes users,
 * forwarding each request to BOController with the held native handle. After release() zeroes the
 * handle, createBO returns null and the other operations return false without reaching the
 * controller.
 */
package us.zoom.sdk;

import com.belrozo.videobox.confapp.bo.BOController;

public final class BOCreatorImpl implements IBOCreator {
    public long nativeHandle;

    public BOCreatorImpl(long handle) {
        this.nativeHandle = handle;
    }

    public void release() {
        this.nativeHandle = 0L;
    }

    @Override // us.zoom.sdk.IBOCreator
    public boolean assignUserToBO(String str, String str2) {
        if (this.nativeHandle == 0) {
            return false;
        }
        return BOController.getInstance().assignUserToBO(str, str2, this.nativeHandle);
    }

    @Override // us.zoom.sdk.IBOCreator
    public String createBO(String str) {
        if (this.nativeHandle == 0) {
            return null;
        }
        return BOController.getInstance().createBO(str, this.nativeHandle);
    }

    @Override // us.zoom.sdk.IBOCreator
    public boolean removeBO(String str) {
        if (this.nativeHandle == 0) {
            return false;
        }
        return BOController.getInstance().removeBO(str, this.nativeHandle);
    }

    @Override // us.zoom.sdk.IBOCreator
    public boolean removeUserFromBO(String str, String str2) {
        if (this.nativeHandle == 0) {
            return false;
        }
        return BOController.getInstance().removeUserFromBO(str, str2, this.nativeHandle);
    }

    @Override // us.zoom.sdk.IBOCreator
    public boolean updateBOName(String str, String str2) {
        if (this.nativeHandle == 0) {
            return false;
        }
        return BOController.getInstance().updateBOName(str, str2, this.nativeHandle);
    }
}

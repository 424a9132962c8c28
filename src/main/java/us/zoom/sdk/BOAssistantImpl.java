/*
 * Lets an assistant join a breakout room by id or leave it, forwarding each request with the held
 * native handle to BOController; after release() sets the handle to 0, both calls return false.
 */
package us.zoom.sdk;

import com.belrozo.videobox.confapp.bo.BOController;

public final class BOAssistantImpl implements IBOAssistant {
    public long nativeHandle;

    public BOAssistantImpl(long handle) {
        this.nativeHandle = handle;
    }

    public void release() {
        this.nativeHandle = 0L;
    }

    @Override // us.zoom.sdk.IBOAssistant
    public boolean joinBO(String str) {
        if (this.nativeHandle == 0) {
            return false;
        }
        return BOController.getInstance().joinBOById(str, this.nativeHandle);
    }

    @Override // us.zoom.sdk.IBOAssistant
    public boolean leaveBO() {
        if (this.nativeHandle == 0) {
            return false;
        }
        return BOController.getInstance().leaveBOByID(this.nativeHandle);
    }
}

// Plain stand-in for the native meeting engine's ConfContextMgr (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.conference.context;

import com.belrozo.videobox.conference.model.message.ConfNativeMsg;
import com.belrozo.videobox.conference.model.message.ConfUICmdMsg;
import us.zoom.androidlib.app.ZMActivity;

public class ConfContextMgr {
    private static final ConfContextMgr INSTANCE = new ConfContextMgr();

    public static ConfContextMgr getInstance() { return INSTANCE; }

    public void dispatchNativeMsg(ConfNativeMsg confNativeMsg) {
    }

    public void dispatchUICmd(ConfUICmdMsg confUICmdMsg) {
    }

    public void sendUICmd(ConfUICmdMsg confUICmdMsg) {
    }

    public void onUserStatusChanged(int cmd, long userId, int flag) {
    }

    public void onUserEvent(int eventType, long userId, long uuid, int flag) {
    }

    public <T> boolean onConfNativeMsg(ConfNativeMsg<T> confNativeMsg) { return false; }

    public ConferenceContext getUISession(ZMActivity zmActivity, ZmUISessionType zmUISessionType) { return null; }
}

// Plain stand-in for the native meeting engine's ConfContextMgr (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.conference.context;

import com.belrozo.videobox.conference.model.message.ConfNativeMsg;
import com.belrozo.videobox.conference.model.message.ConfUICmdMsg;

public class ConfContextMgr {
    private static final ConfContextMgr INSTANCE = new ConfContextMgr();

    public static ConfContextMgr getInstance() { return INSTANCE; }

    public void dispatchNativeMsg(ConfNativeMsg confNativeMsg) {
    }

    public void dispatchUICmd(ConfUICmdMsg confUICmdMsg) {
    }

    public void sendUICmd(ConfUICmdMsg confUICmdMsg) {
    }
}

// Plain stand-in for the native meeting engine's ConfUICmdMsg (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.conference.model.message;

public class ConfUICmdMsg {
    public ConfUICmdMsg(ZmConfUICmdType zmConfUICmdType, Object object) {
    }

    public ConfUICmdMsg(ZmConfUICmdType zmConfUICmdType, int i) {
    }
}

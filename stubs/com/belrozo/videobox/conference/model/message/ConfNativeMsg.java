// Plain stand-in for the native meeting engine's ConfNativeMsg (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.conference.model.message;

public class ConfNativeMsg {
    public ConfNativeMsg(ZmConfNativeMsgType zmConfNativeMsgType, int i) {
    }
}

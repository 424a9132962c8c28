// Plain stand-in for the meeting UI host's ConfNativeMsg (not rebuilt): a typed engine message with its data.
package com.belrozo.videobox.conference.model.message;

public class ConfNativeMsg<T> {
    private final ZmConfNativeMsgType type;
    private final T data;

    public ConfNativeMsg(ZmConfNativeMsgType type, T data) {
        this.type = type;
        this.data = data;
    }

    public ZmConfNativeMsgType getType() {
        return type;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ConfNativeMsg{type=" + type + ", data=" + data + "}";
    }
}

// Plain stand-in for the meeting UI host's ConfUICmdMsg (not rebuilt): a typed UI command with its data.
package com.belrozo.videobox.conference.model.message;

public class ConfUICmdMsg<T> {
    private final ZmConfUICmdType type;
    private final T data;

    public ConfUICmdMsg(ZmConfUICmdType type, T data) {
        this.type = type;
        this.data = data;
    }

    public ZmConfUICmdType getType() {
        return type;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ConfUICmdMsg{type=" + type + ", data=" + data + "}";
    }
}

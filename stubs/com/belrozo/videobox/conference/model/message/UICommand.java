// Plain stand-in for the meeting UI host's UICommand (not rebuilt): a typed UI command with its data.
package com.belrozo.videobox.conference.model.message;

public class UICommand<T> {
    private final ZmConfUICmdType type;
    private final T data;

    public UICommand(ZmConfUICmdType type, T data) {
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
        return "UICommand{type=" + type + ", data=" + data + "}";
    }
}

// Plain stand-in for the meeting UI host's InnerMessage (not rebuilt): a typed message between the meeting screens.
package com.belrozo.videobox.conference.model.message;

public class InnerMessage<T> {
    private final ZmConfInnerMsgType type;
    private final T data;

    public InnerMessage(ZmConfInnerMsgType type, T data) {
        this.type = type;
        this.data = data;
    }

    public ZmConfInnerMsgType getType() {
        return type;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "InnerMessage{type=" + type + ", data=" + data + "}";
    }
}

/*
 * Immutable message record holding an id, text content and a long time value, all fixed at
 * construction.
 */
package com.belrozo.videobox.conference.model.event;

public final class CcMessage {
    public final String msgId;
    public final String content;
    public final long time;

    public CcMessage(final String msgId, final String content, long time) {
        this.msgId = msgId;
        this.content = content;
        this.time = time;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null id logs as mMsgID='null' and empty
        // content logs as mContent=''.
        return "ZmCcMessage{" +
            "mMsgID='" + msgId + '\'' +
            ", mContent='" + content + '\'' +
            ", mTime=" + time +
            '}';
    }
}

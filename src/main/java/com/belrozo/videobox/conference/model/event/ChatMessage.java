/*
 * Immutable chat message record: a message id, a sender and a receiver each given as a long id
 * plus a display name, the text, and a long time value. Every field is public and final. Only some
 * fields have public getters, so code outside the class reads the receiver name and the time
 * through the fields.
 */
package com.belrozo.videobox.conference.model.event;

public final class ChatMessage {
    public final String msgId;

    /**
     * Sender and receiver are numeric ids, and the matching display names are stored separately
     * and not checked against them here.
     */
    public final long sender;

    public final String senderDisplayName;

    public final long receiver;

    public final String receiverDisplayName;

    public final String content;

    public final long time;

    public ChatMessage(final String msgId, final long sender, final String senderDisplayName,
                       final long receiver, final String receiverDisplayName, final String content,
                       final long time) {
        this.msgId = msgId;
        this.sender = sender;
        this.senderDisplayName = senderDisplayName;
        this.receiver = receiver;
        this.receiverDisplayName = receiverDisplayName;
        this.content = content;
        this.time = time;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getSender() {
        return sender;
    }

    public String getSenderDisplayName() {
        return senderDisplayName;
    }

    public long getReceiver() {
        return receiver;
    }

    private String getReceiverDisplayName() {
        return receiverDisplayName;
    }

    public String getContent() {
        return content;
    }

    private long getTime() {
        return time;
    }

    @Override
    public String toString() {
        // String values are quoted and long values are not; for example, sender 5 named Ann logs
        // as mSender=5, mSenderDisplayName='Ann'.
        return "ZmChatMessage{" +
            "mMsgID='" + msgId + '\'' +
            ", mSender=" + sender +
            ", mSenderDisplayName='" + senderDisplayName + '\'' +
            ", mReceiver=" + receiver +
            ", mReceiverDisplayName='" + receiverDisplayName + '\'' +
            ", mContent='" + content + '\'' +
            ", mTime=" + time +
            '}';
    }
}

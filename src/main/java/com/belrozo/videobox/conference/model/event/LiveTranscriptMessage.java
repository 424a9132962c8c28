/*
 * Immutable message pairing an int type with a ConfAppProtos.CCMessage payload, both fixed at
 * construction.
 */
package com.belrozo.videobox.conference.model.event;

import com.belrozo.videobox.confapp.ConfAppProtos;

public final class LiveTranscriptMessage {
    public final int type;
    public final ConfAppProtos.CCMessage ccMessage;

    public LiveTranscriptMessage(final int type, final ConfAppProtos.CCMessage ccMessage) {
        this.type = type;
        this.ccMessage = ccMessage;
    }

    public ConfAppProtos.CCMessage getCcMessage() {
        return ccMessage;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        // A null payload logs as an empty string rather than null; for example, a null payload
        // with type 2 logs as mCCMessage=, mType=2.
        return "ZmLiveTranscriptMessage{" +
            "mCCMessage=" + (ccMessage == null ? "" : ccMessage.toString()) +
            ", mType=" + type +
            '}';
    }
}

/*
 * Immutable result holding an int type and an int result, both fixed at construction and readable
 * as public fields or through getters.
 */
package com.belrozo.videobox.conference.model.event;

public final class VerifyMeetingInfoResult {

    public final int type;

    public final int result;

    public VerifyMeetingInfoResult(int type, int result) {
        this.type = type;
        this.result = result;
    }

    public int getType() {
        return type;
    }

    public int getResult() {
        return result;
    }

    @Override
    public String toString() {
        // Logs the two values as mType and mResult rather than by their field names.
        return "ZmVerifyMeetingInfoResult{" +
            "mType=" + type +
            ", mResult=" + result +
            '}';
    }
}

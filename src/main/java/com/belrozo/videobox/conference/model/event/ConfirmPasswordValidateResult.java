/*
 * Immutable validation result: success says whether validation passed and needWait whether the
 * caller must wait. The two are set independently, so any of the four combinations can occur.
 */
package com.belrozo.videobox.conference.model.event;

public final class ConfirmPasswordValidateResult {
    public final boolean success;
    public final boolean needWait;

    public ConfirmPasswordValidateResult(final boolean success, final boolean needWait) {
        this.success = success;
        this.needWait = needWait;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isNeedWait() {
        return needWait;
    }

    @Override
    public String toString() {
        return "ZmConfirmPasswordValidateResult{" +
            "success=" + success +
            ", needWait=" + needWait +
            '}';
    }
}

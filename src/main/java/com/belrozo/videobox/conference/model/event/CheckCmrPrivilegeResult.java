/*
 * Immutable result pairing an int return code ret with a canStartNow flag, both fixed at
 * construction and readable as public fields or through getters.
 */
package com.belrozo.videobox.conference.model.event;

public final class CheckCmrPrivilegeResult {
    public final int ret;
    public final boolean canStartNow;

    public CheckCmrPrivilegeResult(final int ret, final boolean canStartNow) {
        this.ret = ret;
        this.canStartNow = canStartNow;
    }

    public int getRet() {
        return ret;
    }

    public boolean isCanStartNow() {
        return canStartNow;
    }

    @Override
    public String toString() {
        return "ZmCheckCMRPrivilegeResult{" +
            "ret=" + ret +
            ", canStartNow=" + canStartNow +
            '}';
    }
}

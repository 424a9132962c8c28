/*
 * Immutable result of two flags, whether verification succeeded and whether the role is guest,
 * both fixed at construction and readable as fields or getters.
 */
package com.belrozo.videobox.conference.model.event;

public final class MyGuestRoleResult {
    public final boolean verifySucc;
    public final boolean guest;

    public MyGuestRoleResult(boolean verifySucc, boolean guest) {
        this.verifySucc = verifySucc;
        this.guest = guest;
    }

    public boolean isVerifySucc() {
        return verifySucc;
    }

    public boolean isGuest() {
        return guest;
    }

    @Override
    public String toString() {
        return "ZmMyGuestRoleResult{" +
            "verifySucc=" + verifySucc +
            ", isGuest=" + guest +
            '}';
    }
}

/*
 * Immutable pair of an int command and a long result; the result keeps the full 64-bit range while
 * the command is an int.
 */
package com.belrozo.videobox.conference.model.event;

public final class CmdResult {
    public final int cmd;
    public final long result;

    public CmdResult(int cmd, long result) {
        this.cmd = cmd;
        this.result = result;
    }

    public int getCmd() {
        return cmd;
    }

    public long getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "ZmCmdResult{" +
            "mCmd=" + cmd +
            ", mResult=" + result +
            '}';
    }
}

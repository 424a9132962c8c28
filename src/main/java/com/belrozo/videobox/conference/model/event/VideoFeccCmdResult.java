/*
 * Immutable result of a command, carrying the int command code, long commander, executive and
 * receiver values, a long camera index and an int reason. All are fixed at construction. Only the
 * command and executive have public getters, so the rest are read through the public fields.
 */
package com.belrozo.videobox.conference.model.event;

public final class VideoFeccCmdResult {
    public final int command;
    public final long riCommander;
    public final long riExecutive;
    public final long riReceiver;
    public final long riCameraIndex;
    public final int riReason;

    /**
     * Parameters drop the ri prefix, so commander maps to riCommander, executive to riExecutive
     * and so on, and callers must pass arguments in this order.
     */
    public VideoFeccCmdResult(int command, long commander, long executive,
                              long receiver, long cameraIndex, int reason) {
        this.command = command;
        this.riCommander = commander;
        this.riExecutive = executive;
        this.riReceiver = receiver;
        this.riCameraIndex = cameraIndex;
        this.riReason = reason;
    }

    private long getRiCommander() {
        return riCommander;
    }

    private long getRiReceiver() {
        return riReceiver;
    }

    private long getRiCameraIndex() {
        return riCameraIndex;
    }

    private int getRiReason() {
        return riReason;
    }

    public int getCommand() {
        return command;
    }

    public long getRiExecutive() {
        return riExecutive;
    }

    @Override
    public String toString() {
        return "ZmVideoFECCCmdResult{" +
            "command=" + command +
            ", riCommander=" + riCommander +
            ", riExecutive=" + riExecutive +
            ", riReceiver=" + riReceiver +
            ", riCameraIndex=" + riCameraIndex +
            ", riReason=" + riReason +
            '}';
    }
}

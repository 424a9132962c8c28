/*
 * Immutable result pairing a window handle, held as a long, with an int run type.
 */
package com.belrozo.videobox.conference.model.event;

public final class MyVideoDeviceRunResult {
    public final long hWnd;
    public final int runType;

    public MyVideoDeviceRunResult(long hWnd, int runType) {
        this.hWnd = hWnd;
        this.runType = runType;
    }

    public long getHWnd() {
        return hWnd;
    }

    public int getRunType() {
        return runType;
    }

    @Override
    public String toString() {
        // Logs the run type under the label eRunType rather than the field name.
        return "ZmMyVideoDeviceRunResult{" +
            "hWnd=" + hWnd +
            ", eRunType=" + runType +
            '}';
    }
}

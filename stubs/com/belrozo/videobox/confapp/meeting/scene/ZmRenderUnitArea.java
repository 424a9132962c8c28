// Plain stand-in for the native meeting engine's ZmRenderUnitArea (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp.meeting.scene;

public class ZmRenderUnitArea {
    public int getWidth() { return 0; }

    public int getHeight() { return 0; }

    public ZmRenderUnitArea(int left, int top, int width, int height) {
    }
}

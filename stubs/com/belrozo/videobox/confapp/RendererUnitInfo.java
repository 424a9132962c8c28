// Plain stand-in for the native meeting engine's RendererUnitInfo (not rebuilt): a render unit's bounds.
package com.belrozo.videobox.confapp;

public class RendererUnitInfo {
    public int left;
    public int top;
    public int width;
    public int height;

    public RendererUnitInfo(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }
}

// Plain stand-in for the meeting UI host's RenderSurface (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view.video;

public interface RenderSurface {
    void requestRender();
}

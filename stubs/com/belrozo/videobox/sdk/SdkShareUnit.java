// Plain stand-in for the native meeting engine's SdkShareUnit (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.sdk;

import com.belrozo.videobox.confapp.RendererUnitInfo;

public class SdkShareUnit {
    public void onCreate() {
    }

    public void setUser(long userId) {
    }

    public long getRendererInfo() { return 0; }

    public void setRegion(int x, int y, int width, int height) {
    }

    public void updateLayout(RendererUnitInfo unitInfo, int width, int height) {
    }

    public void onDestroy() {
    }

    public void onGLViewSizeChanged(int w, int h) {
    }
}

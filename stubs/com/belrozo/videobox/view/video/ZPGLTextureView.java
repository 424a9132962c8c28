// Plain stand-in for the meeting engine's ZPGLTextureView, a GL video surface (a renderer; not rebuilt): draws nothing.
package com.belrozo.videobox.view.video;

import android.content.Context;
import android.view.TextureView;

public class ZPGLTextureView extends TextureView implements RenderSurface {
    public ZPGLTextureView(Context context) {
        super(context);
    }

    @Override
    public void requestRender() {
    }

    public void setRenderMode(int renderMode) {
    }
}

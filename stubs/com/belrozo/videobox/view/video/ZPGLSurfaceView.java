// Plain stand-in for the meeting engine's ZPGLSurfaceView, a GL video surface (a renderer; not rebuilt).
package com.belrozo.videobox.view.video;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class ZPGLSurfaceView extends GLSurfaceView implements RenderSurface {
    public ZPGLSurfaceView(Context context) {
        super(context);
    }
}

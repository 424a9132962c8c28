// Plain stand-in for the meeting engine's VideoSurfaceView, a video source surface (a renderer; not rebuilt).
package com.belrozo.videobox.view.video;

import android.content.Context;

public class VideoSurfaceView extends ZPGLSurfaceView implements VideoRenderer2 {
    public VideoSurfaceView(Context context) {
        super(context);
    }
}

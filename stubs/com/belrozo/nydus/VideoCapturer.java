// Plain stand-in for the native meeting engine's VideoCapturer (not rebuilt): members called only, neutral answers.
package com.belrozo.nydus;

import android.view.SurfaceHolder;

public class VideoCapturer {
    private static final VideoCapturer INSTANCE = new VideoCapturer();

    public static VideoCapturer getInstance() { return INSTANCE; }

    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
    }

    public void onSurfaceInvalidated(SurfaceHolder surfaceHolder) {
    }

    public boolean isCapturing() { return false; }
}

// Plain stand-in for the meeting UI host's VideoRenderer (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view.video;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class VideoRenderer {
    public VideoRenderer(RenderSurface renderSurface, int i) {
    }

    public VideoRenderer(RenderSurface renderSurface) {
    }

    public boolean isRunning() { return false; }

    public void stopRenderer() {
    }

    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    public void onDrawFrame(GL10 gl) {
    }

    public void beforeGLContextDestroyed() {
    }

    public int getWidth() { return 0; }

    public int getHeight() { return 0; }

    public void onGLSurfaceCreated() {
    }

    public void onGLSurfaceDestoryed() {
    }

    public void onGLSurfaceChanged(int width, int height) {
    }

    public void onDrawFrame(GL10 gl, VideoRenderer vr) {
    }

    public void onSurfaceNeedDestroy() {
    }
}

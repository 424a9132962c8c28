/*
 * Wraps the base video renderer so that each GL callback reaches the base class only when
 * isSdkReady holds, meaning the SDK conference app exists and is not being cleaned up.
 * pauseRenderer stops a running renderer, raises a shared GL task count in SdkConfUIBridge and
 * marks a stop as pending. The next GL callback that passes the readiness check lowers the count
 * and clears that mark. Surface size is cached on every change, and each callback ends by calling
 * an empty hook that subclasses can fill in.
 */
package com.belrozo.videobox.sdk;

import android.opengl.GLSurfaceView;

import com.belrozo.videobox.confapp.ConfUI;
import com.belrozo.videobox.confapp.SdkConfUIBridge;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.view.video.RenderSurface;
import com.belrozo.videobox.view.video.VideoRenderer;
import com.belrozo.videobox.view.video.ZPGLSurfaceView;
import com.belrozo.videobox.view.video.ZPGLTextureView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import us.zoom.androidlib.util.ZMLog;

public class SdkVideoRenderer extends VideoRenderer {
    public static final String TAG = SdkVideoRenderer.class.getSimpleName();
    /**
     * Index passed to the two-argument constructor; stays 0 when the one-argument constructor is
     * used.
     */
    public int groupIndex = 0;

    public RenderSurface surface;
    /**
     * Last size reported by onSurfaceChanged, 0 until then; getWidth and getHeight return these
     * instead of asking the base class.
     */
    public int width = 0, height = 0;
    /**
     * Set by pauseRenderer and cleared during GL callbacks, so volatile makes each write visible
     * to the other thread.
     */
    public volatile boolean stopPending = false;

    public SdkVideoRenderer(RenderSurface surface, int index) {
        super(surface, index);
        this.groupIndex = index;
        this.surface = surface;
    }

    public SdkVideoRenderer(RenderSurface surface) {
        super(surface);
        this.surface = surface;
    }

    /**
     * The stopPending check makes a second call do nothing until a GL callback resets it, so the
     * task count is raised only once per stop; requestRender asks for a frame so onDrawFrame runs
     * and can reset the mark.
     */
    public final void pauseRenderer() {
        if (isRunning() && !stopPending) {
            ZMLog.i(TAG, "need stop after run group index =" + groupIndex);
            stopRenderer();
            SdkConfUIBridge.incrementGLRunTaskCount();
            stopPending = true;
            if (surface != null) {
                surface.requestRender();
            }
        }
    }

    /**
     * Lowers the count raised by pauseRenderer exactly once, and does nothing when no stop is
     * pending, so increments and decrements stay paired.
     */
    private void resumeAfterStop() {
        if (stopPending) {
            SdkConfUIBridge.decrementGLRunTaskCount();
            stopPending = false;
            ZMLog.i(TAG, "reset stop after run group index =" + groupIndex);
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Switches either surface type to draw only on request, so frames come from explicit
        // requestRender calls such as the one in pauseRenderer.
        if (surface instanceof ZPGLSurfaceView) {
            ((ZPGLSurfaceView) surface).setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        } else if (surface instanceof ZPGLTextureView) {
            ((ZPGLTextureView) surface).setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        }

        if (isSdkReady()) {
            super.onSurfaceCreated(gl, config);
            resumeAfterStop();
        }

        onGLSurfaceCreated();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        this.width = width;
        this.height = height;

        if (isSdkReady()) {
            super.onSurfaceChanged(gl, width, height);
            resumeAfterStop();
        }

        onGLSurfaceChanged(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (isSdkReady()) {
            super.onDrawFrame(gl);
            resumeAfterStop();
        }

        // Calls the two-argument hook overload, not this method again.
        this.onDrawFrame(gl, this);
    }

    @Override
    public void beforeGLContextDestroyed() {
        // The base teardown runs only when a stop is pending, but the pending mark is cleared
        // whenever the SDK is ready.
        if (isSdkReady()) {
            if (stopPending) {
                super.beforeGLContextDestroyed();
            }
            resumeAfterStop();
        }

        onGLSurfaceDestoryed();
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void onGLSurfaceCreated() {

    }

    @Override
    public void onGLSurfaceDestoryed() {

    }

    @Override
    public void onGLSurfaceChanged(int width, int height) {

    }

    @Override
    public void onDrawFrame(GL10 gl, VideoRenderer vr) {

    }


    @Override
    public void onSurfaceNeedDestroy() {
        //just ignore  the super's action
    }

    /**
     * Fails when there is no mainboard, when its SDK conference app has not been created, or while
     * the conference UI is cleaning up; in any of these cases every GL callback skips the base
     * renderer.
     */
    public static boolean isSdkReady() {
        Mainboard mainboard = Mainboard.getMainboard();
        if (mainboard != null
                && mainboard.isSDKConfAppCreated()
                && !ConfUI.getInstance().isSDKCleanUpconfing()) {
            return true;
        }
        return false;
    }
}

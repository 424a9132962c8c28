// Plain stand-in for the native meeting engine's ZoomShareUI (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp;

public class ZoomShareUI {
    public interface IZoomShareUIListener {
    }

    public static class SimpleZoomShareUIListener implements IZoomShareUIListener {
        public void OnShareSourceAnnotationSupportPropertyChanged(long shareSourceId, boolean enabled) {
        }
    }

    private static final ZoomShareUI INSTANCE = new ZoomShareUI();

    public static ZoomShareUI getInstance() { return INSTANCE; }

    public void addListener(ZoomShareUI.IZoomShareUIListener shareUiListener) {
    }
}

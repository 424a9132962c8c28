// Plain stand-in for the meeting UI host's OverlayPermissionHelper (not rebuilt): members called only, neutral answers.
package us.zoom.permission.overlay;

import android.app.Activity;

public class OverlayPermissionHelper {
    private static final OverlayPermissionHelper INSTANCE = new OverlayPermissionHelper();

    public static OverlayPermissionHelper getInstance() { return INSTANCE; }

    public static boolean isAvailable() { return false; }

    public void onPermissionResult(Activity activity) {
    }

    public boolean hasPermission() { return false; }

    public void onRequestPermission(Activity activity) {
    }
}

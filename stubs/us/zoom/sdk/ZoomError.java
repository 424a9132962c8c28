// Stand-in for the meeting SDK's public API (not served): ZoomError.
package us.zoom.sdk;

public class ZoomError {
    /**
     * Only the success code is defined in this stub; the SDK's class also defines the failure
     * codes.
     */
    public static final int ZOOM_ERROR_SUCCESS = 0;
}

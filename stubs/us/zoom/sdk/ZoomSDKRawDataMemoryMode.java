// Stand-in for the meeting SDK's public API (not served): ZoomSDKRawDataMemoryMode.
package us.zoom.sdk;

public enum ZoomSDKRawDataMemoryMode {
    /**
     * Only the stack mode exists in this stub; the SDK also offers a heap mode.
     */
    ZoomSDKRawDataMemoryModeStack
}

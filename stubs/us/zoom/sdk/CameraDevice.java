// Stand-in for the meeting SDK's public API (not served): CameraDevice.
package us.zoom.sdk;

public class CameraDevice {
    public static final int CAMERA_TYPE_FRONT = 1;
    public static final int CAMERA_TYPE_BACK = 2;
    public static final int CAMERA_TYPE_UVC = 3;

    public final String deviceId;
    public final String deviceName;
    public final int cameraType;
    public final boolean isSelectedDevice;

    public CameraDevice(String deviceId, String deviceName, int cameraType, boolean isSelectedDevice) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.cameraType = cameraType;
        this.isSelectedDevice = isSelectedDevice;
    }
}

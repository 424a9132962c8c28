// Plain stand-in for the meeting UI host's HeadsetUtil (not rebuilt): members called only, neutral answers.
package us.zoom.androidlib.util;

public class HeadsetUtil {
    public interface IHeadsetConnectionListener {
        void onBluetoothScoAudioStatus(boolean isConnected);

        void onHeadsetStatusChanged(boolean hasHeadset, boolean hasBluetoothHeadset);
    }

    private static final HeadsetUtil INSTANCE = new HeadsetUtil();

    public static HeadsetUtil getInstance() { return INSTANCE; }

    public boolean isBluetoothHeadsetOn() { return false; }

    public boolean isWiredHeadsetOn() { return false; }

    public boolean isBluetoothScoAudioOn() { return false; }

    public void addListener(HeadsetUtil.IHeadsetConnectionListener listener) {
    }
}

// Plain stand-in for the native meeting engine's ZmConfBroadCastReceiver (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.broadcast;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.broadcast.model.BroadcastMessage;

public class ZmConfBroadCastReceiver {
    public static void sendBroadcast(VideoBoxApplication nonNullInstance, BroadcastMessage broadcastMessage) {
    }
}

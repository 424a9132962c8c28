// Plain stand-in for the native meeting engine's ZmPtBroadCastReceiver (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.broadcast;

import android.content.Context;

import com.belrozo.videobox.broadcast.model.BroadcastMessage;

public class ZmPtBroadCastReceiver {
    public static void sendBroadcast(Context nonNullInstance, BroadcastMessage broadcastMessage) {
    }
}

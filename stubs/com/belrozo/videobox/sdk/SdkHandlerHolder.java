// Stand-in for the meeting SDK host's SdkHandlerHolder (not rebuilt): the SDK's main-thread handler.
package com.belrozo.videobox.sdk;

import android.os.Handler;
import android.os.Looper;

public class SdkHandlerHolder {
    private static Handler handler;

    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}

// Plain stand-in for the meeting engine's ZMBaseService, the base of its services (not rebuilt): binds nothing.
package com.belrozo.videobox;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ZMBaseService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

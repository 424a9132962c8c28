// Stand-in for the JPush client SDK's JCommonService (the SDK is not served): the service that the
// SDK runs in the app's process to keep its push connection. There is no connection here.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

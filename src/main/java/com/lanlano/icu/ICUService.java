/*
 * Runs in the background to set up JPush push, try automatic login, and watch network changes.
 * Automatic login happens only when the stored "autoLogin" flag is set: it initialises the meeting
 * SDK if needed and then fetches the user profile. The profile is copied into shared preferences,
 * and when it is marked incomplete an information screen opens over the current top activity. When
 * a network becomes available and auto login is on, a broadcast with action
 * "com.lanlano.icu.network.connect" is sent two seconds later. Both delayed tasks go through the
 * one shared handler.
 */
package com.lanlano.icu;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.lanlano.icu.avtivity.InformationActivity;
import com.lanlano.icu.bean.HttpResultBean;
import com.lanlano.icu.bean.UserInfoBean;

import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;
import app.util.CommonUtils;
import app.util.Logger;
import app.util.MeetingManager;
import app.util.PrefsHelper;
import app.util.ServiceUtil;

public class ICUService extends Service {
    public static ICUService instance;
    public String tag = "ICUService";
    /**
     * Built without a looper argument, so it binds to the looper of the thread that constructs the
     * service. Both delayed tasks run on that thread.
     */
    public Handler handler = new Handler();

    public static String userAccount = "";
    public static String shareText = "";

    public static String registrationId;

    /**
     * Creates an instance on the first call under the class lock. The second null check stops two
     * threads that both passed the first check from each creating one.
     */
    public static ICUService getInstance() {
        if (instance == null) {
            synchronized (ICUService.class) {
                if (instance == null) {
                    instance = new ICUService();
                }
            }
        }
        return instance;
    }

    public final void fetchUserInfo() {
        // Does nothing without a login. The request is asynchronous, and any result code other
        // than 200 is ignored.
        if (!CommonUtils.checkLogin()) return;
        ApiService.getMyInfo(new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean resultBean) {
                if (code != 200) {
                    return;
                }
                try {
                    // Editor writes are buffered until apply at the end of the chain. If any
                    // getter or the conversion throws, the catch below is reached first and none
                    // of the fields are saved.
                    UserInfoBean userInfoBean = (UserInfoBean) GsonUtil.convertToObject(resultBean.getData(), UserInfoBean.class);
                    PrefsHelper.getPrefs().edit().putString("userId", userInfoBean.getId())
                            .putString("username", userInfoBean.getName())
                            .putString("userphone", userInfoBean.getTel())
                            .putString("hospital_name", userInfoBean.getHospital_name())
                            .putString("hospital_offices", userInfoBean.getHospital_offices())
                            .putString("birthday", userInfoBean.getBirthday())
                            .putString("email", userInfoBean.getEmail())
                            .putInt("sex", userInfoBean.getSex())
                            .putInt("type", userInfoBean.getType())
                            .putString("job_title", userInfoBean.getJob_title())
                            .putString("education", userInfoBean.getEducation())
                            .putString("receiving_address", userInfoBean.getReceiving_address())
                            .putString("cert_status", userInfoBean.getCert_status())
                            .putString("avatar", userInfoBean.getAvatar())
                            .putString("province", userInfoBean.getProvince())
                            .putString("city", userInfoBean.getCity())
                            .putString("post", userInfoBean.getPost())
                            .putString("school", userInfoBean.getSchool())
                            .putString("specialty", userInfoBean.getSpecialty())
                            .putString("work_unit", userInfoBean.getWork_unit())
                            .putBoolean("is_need_perfect_info", userInfoBean.isIs_need_perfect_info())
                            .apply();

                    // The top activity is looked up when the 500 ms delay ends, not when the
                    // response arrives, and is used to launch the screen.
                    if (userInfoBean.isIs_need_perfect_info()) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Activity activity = ServiceUtil.getInstance().getTopActivity();
                                activity.startActivity(new Intent(activity, InformationActivity.class));
                            }
                        }, 500);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The flag is read from preferences on each call. Without it, neither SDK setup nor the
     * profile request happens.
     */
    public void tryAutoLogin() {
        boolean autoLogin = PrefsHelper.getFlag("autoLogin");
        if (autoLogin) {
            if (!MeetingManager.isSdkInitialized()) {
                if (!MeetingManager.isSdkInitialized()) {
                    MeetingManager.getInstance().initSdk();
                }
            }
            fetchUserInfo();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.error(tag, "服务已开启。。。。。。。。。。。。。。");
        // Debug logging is switched off before the SDK is initialised.
        JPushInterface.setDebugMode(false);
        //初始化JPush
        JPushInterface.init(this);
        e.i.e.a.b();
        tryAutoLogin();
        //检测网络状态
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // From API 24 only the system's default network is tracked. Older versions register
        // against a request built with no added requirements.
        if (Build.VERSION.SDK_INT >= 24) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        } else {
            NetworkRequest request = new NetworkRequest.Builder().build();
            connectivityManager.registerNetworkCallback(request, networkCallback);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered, so the service is only usable by starting it.
        return null;
    }

    /**
     * A field initialiser runs at construction, before onCreate, so the callback already exists
     * when onCreate registers it, even though it is declared later in the file.
     */
    public ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            // The flag is checked again on each availability event, so switching auto login off
            // stops later broadcasts. Each event that passes the check queues its own broadcast,
            // sent 2000 ms later.
            if (PrefsHelper.getFlag("autoLogin")) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent();
                        intent.setAction("com.lanlano.icu.network.connect");
                        sendBroadcast(intent);
                    }
                }, 2000);
            }
            Logger.info(tag, "网络监听---网络可用的回调连接成功");
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            Logger.info(tag, "网络监听---网络功能更改 满足需求时调用");
            // Validated means the system has confirmed internet access on this network. Any
            // transport other than Wi-Fi is logged as mobile.
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                // 具备访问Internet资源的能力
                Log.e(tag, "网络已连接   可用");
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    Log.e(tag, "wifi网络已连接");
                } else {
                    Log.e(tag, "移动网络已连接");
                }
            } else {
                Log.e(tag, "网络已连接   但是不可用");
            }
        }

        @Override
        public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
            super.onLinkPropertiesChanged(network, linkProperties);
            Logger.info(tag, "网络监听---网络连接属性修改时调用");
        }

        @Override
        public void onLosing(Network network, int maxMsToLive) {
            super.onLosing(network, maxMsToLive);
            Logger.info(tag, "网络监听---在网络连接正常的情况下，丢失数据会有回调 即将断开时");
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            Logger.info(tag, "网络监听---网络不可用时调用和onAvailable成对出现");
        }

        @Override
        public void onUnavailable() {
            super.onUnavailable();
            Logger.info(tag, "网络监听---网络缺失network时调用");
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the meeting manager listener is released here.
        MeetingManager.getInstance().unregisterListener();
    }
}

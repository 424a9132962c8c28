/*
 * Receives JPush events for the app; most callbacks only write the event to the log. On a
 * connection change it stores the registration ID in ICUService. If the connection is up and the
 * saved autoLogin flag is set, it also sends that ID to the server. Opening a notification starts
 * HomePageActivity with the notification's extras. A click on a notification action button is
 * logged according to its extra value.
 */
package com.lanlano.icu.service;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.lanlano.icu.ICUService;
import com.lanlano.icu.avtivity.HomePageActivity;
import com.lanlano.icu.bean.HttpResultBean;

import app.network.ApiCallback;
import app.network.ApiService;
import app.util.Logger;
import app.util.PrefsHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 自定义接收器
 */
public class PushMessageReceiver extends JPushMessageReceiver {
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // Calls the JPush base method before logging. onTagOperatorResult does the same; the other
        // overrides do not call super.
        super.onAliasOperatorResult(context, jPushMessage);
        Logger.error("PushMessageReceiver", "[onAliasOperatorResult] " + jPushMessage);
    }

    @Override
    public void onRegister(Context context, String s) {
        Logger.error("PushMessageReceiver", "[onRegister] " + s);
    }

    // 连接状态变化的回调，已连接且自动登录时上报当前registerId
    @Override
    public void onConnected(Context context, boolean connected) {
        // Runs on every connection change, including disconnects, so ICUService.registrationId is
        // overwritten even when connected is false.
        final String registrationID = JPushInterface.getRegistrationID(context);
        Logger.error("PushMessageReceiver", "[onConnected] " + connected+">>>>>"+registrationID);
        ICUService.registrationId = registrationID;
        boolean autologin = PrefsHelper.getFlag("autoLogin");
        // Uploads the ID only when both conditions hold. The callback logs the same message
        // whatever result code i it receives.
        if (connected&&autologin) {
            Map<String, Object> params = new HashMap<>();
            params.put("registration_id", registrationID);

            ApiService.updateRegistrationId(params, new ApiCallback() {
                @Override
                public void onResult(int i, HttpResultBean resultBean) {
                    Logger.error("PushMessageReceiver","[onRegister] 更新极光推送id成功：" + registrationID);
                }
            });
        }

    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Logger.error("PushMessageReceiver", "[onMessage] " + customMessage);

    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Logger.error("PushMessageReceiver", "[onNotifyMessageArrived] " + notificationMessage);

    }

    /**
     * 通知栏按钮点击的回调
     */
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Logger.error("PushMessageReceiver", "[onMultiActionClicked] 用户点击了通知栏按钮");
        // This extra tells which action button was pressed. A missing value is logged at debug
        // level and ends handling.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Logger.debug("PushMessageReceiver", "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Three values are recognized, and each is only logged. Any other value reaches the last
        // branch.
        if (nActionExtra.equals("my_extra1")) {
            Logger.error("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Logger.error("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Logger.error("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Logger.error("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Logger.error("PushMessageReceiver", "[onNotifyMessageOpened] " + notificationMessage);
        try {
            //打开自定义的Activity
            Intent i = new Intent(context, HomePageActivity.class);
            // Passes the notification's extras to HomePageActivity under the JPush extra key.
            i.putExtra("cn.jpush.android.EXTRA", notificationMessage.notificationExtras);

            // NEW_TASK is required because the activity is started from a receiver context rather
            // than an activity. CLEAR_TOP closes activities above an existing HomePageActivity in
            // its task, so that instance is reused.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(i);

        } catch (Throwable throwable) {

        }
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Logger.error("PushMessageReceiver", "[onCommandResult] " + cmdMessage);
    }


    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
        Logger.error("PushMessageReceiver", "[onTagOperatorResult] " + jPushMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Logger.error("PushMessageReceiver", "[onNotifyMessageDismiss] " + notificationMessage);
    }
}

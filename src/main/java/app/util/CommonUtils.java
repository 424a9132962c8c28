/*
 * Static helpers shared across the app: click and analytics reporting, device id and version
 * lookup, a login gate, URL decoration with stored user credentials, phone and email checks,
 * keyboard and status-bar control, and HTML wrapping. User values all come from PrefsHelper.
 * reportEvent stamps each event with the formatted time and the version from getVersionName before
 * handing it to ApiService. getDeviceId uses ICUService.registrationId when it is not blank and
 * otherwise falls back to buildDeviceUuid.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import app.network.ApiCallback;
import app.network.ApiService;

import com.lanlano.icu.ICUApplication;
import com.lanlano.icu.ICUService;
import com.lanlano.icu.avtivity.LoginActivity;
import com.lanlano.icu.bean.HttpResultBean;
import com.lanlano.icu.bean.ObjectBean;
import com.lanlano.icu.http.base.BaseResponseStatus;
import com.lanlano.icu.http.base.HttpRequest;
import com.lanlano.icu.http.base.HttpSimpleCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {

    /**
     * Fire-and-forget: the callback ignores both status and result, so the caller never learns
     * whether the click was recorded.
     */
    public static void reportContentClick(long contentId, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("content_id", contentId);
        params.put("type", type);
        HttpRequest.INSTANCE.addClickRecord(params, new HttpSimpleCallback<ObjectBean>() {
            @Override
            public void onGetResult(@Nullable BaseResponseStatus baseResponseStatus, @Nullable ObjectBean result) {

            }
        });
    }

    public static String getDeviceId() {
        String deviceId = null;
        if (StringUtils.isNotBlank(ICUService.registrationId)) {
            deviceId = ICUService.registrationId;
        } else {
            deviceId = buildDeviceUuid();
        }
        // Hyphens are removed from either source, so a 36-character UUID string becomes 32 hex
        // digits; an empty fallback stays empty.
        return deviceId.replace("-", "");
    }

    /**
     * Reads versionName through ICUApplication.appContext rather than the argument, which is why
     * reportEvent can pass null; returns null when the package lookup throws.
     */
    public static String getVersionName(Context context) {
        String versionCode = null;
        try {
            PackageInfo pi = ICUApplication.appContext.getPackageManager().getPackageInfo(ICUApplication.appContext.getPackageName(), 0);
            versionCode = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static boolean checkLogin() {
        // A never-stored autoLogin key reads as false, so the user counts as logged out until it
        // is set.
        boolean loginFlag = PrefsHelper.getFlag("autoLogin");
        // When not logged in, LoginActivity is opened from the top activity if one exists; the
        // flag is returned either way so callers can abort their action.
        if (!loginFlag) {
            Activity activity = ServiceUtil.getInstance().getTopActivity();
            if (activity != null) {
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
            }
        }
        return loginFlag;
    }

    /**
     * Appends openId, memberId, userName and token, each prefixed with '&'. For example "a/b"
     * becomes "a/b?&openId=...&memberId=..." and so on, while a URL already holding "?" just gets
     * the pairs added. Null or blank URLs are returned unchanged.
     */
    public static String appendUserParams(String url) {
        if (StringUtils.isNotBlank(url)) {
            if (!url.contains("?")) {
                url += "?";
            }
            url += "&openId=" + PrefsHelper.getOpenId();
            url += "&memberId=" + PrefsHelper.getUserId();
            url += "&userName=" + PrefsHelper.getUsername();
            url += "&token=" + PrefsHelper.getToken();
        }
        return url;
    }

    static public void showKeyboard(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (v != null && imm != null) {
            // SHOW_IMPLICIT makes this a non-forced request; nothing happens if the view or the
            // input service is null.
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Mutates the caller's map by adding channel, os, time and app_version, then nests it under
     * "properties" with type EVENT; the server reply is ignored.
     */
    static public void reportEvent(Map<String, Object> message) {
        String time = formatTime(System.currentTimeMillis());
        message.put("channel", "APP");
        message.put("os", "Android");
        message.put("time", time);
        message.put("app_version", getVersionName(null));
        Map<String, Object> params = new HashMap<>();
        params.put("type", "EVENT");
        params.put("properties", message);
        ApiService.reportData(params, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean result) {
            }
        });
    }

    static public boolean isPhoneNumber(String phoneNumber) {
        // A leading 1, then a second character from the class, then exactly nine digits. For
        // example, 13812345678 passes and 10012345678 fails because its second digit is 0.
        String telRegex = "^[1][2,3,4,5,6,7,8,9][0-9]{9}$";
        if (!phoneNumber.matches(telRegex)) {
            return false;
        }
        if (phoneNumber.length() == 11) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isEmail(String email) {
        // Null or empty input is rejected before the pattern is compiled.
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        String emailRegex = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern p = Pattern.compile(emailRegex);
        Matcher m = p.matcher(email);
        return m.matches();
    }

    public static void setStatusBarMode(Activity activity, boolean lightStatusBar) {
        // Both branches set LAYOUT_FULLSCREEN so content draws under the status bar; the other
        // branch uses LAYOUT_STABLE and drops the light flag, leaving light icons.
        if (lightStatusBar) {
            //浅色状态栏，深色字体
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public static String formatTime(long time) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe; it
        // uses the default locale and time zone with a 24-hour clock.
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(new Date(time));
    }

    public static void hideKeyboard(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (v != null && imm != null) {
            // The view is needed only for its window token; flag 0 hides the keyboard however it
            // was shown.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
        }
    }

    public static String wrapHtml(String content) {
        // The content is inserted as-is into a page with a device-width, non-zoomable viewport and
        // CSS that caps images and tables at screen width.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style><style>table{max-width: 100%; width:auto; height:auto;}</style></head><body>" + content + "</body></html>";
    }

    // 根据设备 Build 信息生成固定的伪设备 ID
    public static String buildDeviceUuid() {
        String uuid = "";
        try {
            final String tmDevice, serial;
            // Takes the last decimal digit of the length of each of eight Build fields and joins
            // them. For example, a MODEL of length 12 contributes "2", so the result is always
            // eight digits.
            tmDevice = "" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.DEVICE.length() % 10
                    + Build.HARDWARE.length() % 10 + Build.ID.length() % 10 + Build.MODEL.length() % 10
                    + Build.PRODUCT.length() % 10 + Build.SERIAL.length() % 10;
            serial = Build.SERIAL;

            String uid = "3883756";
            uid += tmDevice;

            // The high half is the hash of the prefixed digit string and the low half is the hash
            // of Build.SERIAL, so the same device fields always give the same UUID; on any
            // exception an empty string is returned.
            uuid = new UUID(uid.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uuid;
    }
}

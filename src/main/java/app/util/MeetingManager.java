/*
 * Wraps the Zoom SDK: it initializes the SDK, joins meetings with a display name built from the
 * saved user profile, and logs meeting status changes. Initialization is asynchronous. initSdk
 * starts it, and onZoomSDKInitializeResult then either registers this object as meeting listener
 * or retries up to twice, counting in the static initRetryCount. joinMeeting does not wait for
 * that result. One shared instance comes from getInstance.
 */
package app.util;

import android.content.Context;

import com.lanlano.icu.ICUApplication;

import us.zoom.sdk.JoinMeetingOptions;
import us.zoom.sdk.JoinMeetingParams;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.ZoomError;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKInitParams;
import us.zoom.sdk.ZoomSDKInitializeListener;
import us.zoom.sdk.ZoomSDKRawDataMemoryMode;

public class MeetingManager implements MeetingServiceListener, ZoomSDKInitializeListener {

    public static MeetingManager instance;
    public String tag = MeetingManager.class.getSimpleName();
    public static int initRetryCount = 0;


    /**
     * Double-checked locking creates the single instance once. The retry counter is reset only at
     * that moment.
     */
    public static MeetingManager getInstance() {
        if (instance == null) {
            synchronized (MeetingManager.class) {
                if (instance == null) {
                    initRetryCount = 0;
                    instance = new MeetingManager();
                }
            }
        }
        return instance;
    }

    public static boolean isSdkInitialized() {
        ZoomSDK sdk = ZoomSDK.getInstance();
        boolean isInitialized = sdk.isInitialized();
        if (isInitialized) {
            return true;
        } else {
            return false;
        }
    }


    /*
     * Join a meeting with the current user's name followed by the hospital name as display name.
     * Returns the result of joining, or -1 if the SDK was not initialized yet.
     **/
    public int joinMeetingAsCurrentUser(Context context, String meetingId) {
        String hospital = PrefsHelper.getHospitalName();
        // Falls back to the phone number when the username is blank. With username A and hospital
        // H, the display name becomes A【H】.
        String name = StringUtils.isBlank(PrefsHelper.getUsername()) ? PrefsHelper.getUserPhone() : PrefsHelper.getUsername();
        String userName = "【" + hospital + "】";
        userName = name + userName;
        return joinMeeting(context, meetingId, userName);
    }

    /**
     * Runs after a successful initialization result. A null meeting service is skipped.
     */
    public final void registerListener() {
        ZoomSDK sdk = ZoomSDK.getInstance();
        MeetingService meetingService = sdk.getMeetingService();
        if (meetingService != null) {
            meetingService.addListener(this);
        }
    }

    public void unregisterListener() {

        // Removing the listener is attempted only when the SDK is initialized.
        if (isSdkInitialized()) {
            ZoomSDK sdk = ZoomSDK.getInstance();
            MeetingService meetingService = sdk.getMeetingService();
            meetingService.removeListener(this);
        }

    }

    @Override
    public void onMeetingStatusChanged(MeetingStatus status, int errorCode, int internalErrorCode) {
        // A failure with error code 4 gets its own log line. Any idle or failed status is then
        // logged with its name.
        if (status == MeetingStatus.MEETING_STATUS_FAILED && errorCode == 4) {
            Logger.error(tag, "ZoomSDK版本太低了");
        }

        if (status == MeetingStatus.MEETING_STATUS_IDLE || status == MeetingStatus.MEETING_STATUS_FAILED) {
            Logger.error(tag, "onMeetingStatusChanged" + ":" + status);
        }
    }

    @Override
    public void onZoomSDKInitializeResult(int errorCode, int internalErrorCode) {
        if (errorCode == ZoomError.ZOOM_ERROR_SUCCESS) {
            initRetryCount = 0;
            registerListener();
            Logger.error(tag, "zoom初始化成功");
        } else {
            // initRetryCount goes from 0 to 1 to 2 over two failures, and each of those failures
            // starts a new initSdk. So at most three attempts run until a success resets the
            // count. The failure is logged every time, whether retried or not.
            if (initRetryCount < 2) {
                initRetryCount = initRetryCount + 1;
                if (!isSdkInitialized()) {
                    initSdk();
                }
            }

            Logger.error(tag, "zoom初始化失败！！！");
            Logger.error(tag, "Failed to initialize Zoom SDK. Error: " + errorCode + ", internalErrorCode: " + internalErrorCode);
        }
    }

    public int joinMeeting(Context context, String meetingId, String userName) {
        ZoomSDK sdk = ZoomSDK.getInstance();
        // Nothing is queued here. Once initialization completes, the caller has to call
        // joinMeeting again.
        if (!sdk.isInitialized()) {
            initSdk();
            return -1;
        }

        MeetingService meetingService = sdk.getMeetingService();
        // Join a meeting option
        JoinMeetingOptions joinMeetingOptions = new JoinMeetingOptions();
        joinMeetingOptions.no_disconnect_audio = true;
        joinMeetingOptions.invite_options = 255;
        joinMeetingOptions.no_audio = false;
        joinMeetingOptions.no_video = false;

        // Join a meeting params
        JoinMeetingParams joinMeetingParams = new JoinMeetingParams();
        joinMeetingParams.displayName = userName;
        joinMeetingParams.meetingNo = meetingId;
        // The SDK's own result code is passed through unchanged to the caller.
        int result = meetingService.joinMeetingWithParams(context, joinMeetingParams, joinMeetingOptions);
        return result;
    }


    public void initSdk() {
        // Calls made while the SDK is already initialized do nothing. The result of initialize
        // arrives later in onZoomSDKInitializeResult on this same object, which the retry logic
        // relies on.
        if (!isSdkInitialized()) {
            ZoomSDK sdk = ZoomSDK.getInstance();
            ZoomSDKInitParams initParams = new ZoomSDKInitParams();
            initParams.appKey = AppConfig.appSecret;// 这是zoom的appKey
            initParams.appSecret = AppConfig.appKey;// 这是zoom的appSecret
            initParams.domain = AppConfig.baseUrl;// zoom server的url地址
            initParams.enableLog = true;
            initParams.logSize = 50;
            initParams.videoRawDataMemoryMode = ZoomSDKRawDataMemoryMode.ZoomSDKRawDataMemoryModeStack;

            sdk.initialize(ICUApplication.appContext, MeetingManager.this, initParams);
        }
    }

    @Override
    public void onZoomAuthIdentityExpired() {

    }
}

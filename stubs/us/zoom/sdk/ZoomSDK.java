// Stand-in for the meeting SDK's entry point ZoomSDK (the SDK is not served): keeps the init params and
// hands out the SDK's service classes. Initialization authenticates the app key and secret with the
// vendor's server, a licence check: that server is not rebuilt and its stand-in always refuses.
package us.zoom.sdk;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ptapp.PTApp;

public class ZoomSDK {
    // what the licence server's stand-in answers to every key and secret
    private static final int ERROR_AUTH_REFUSED = 1;
    private static final ZoomSDK INSTANCE = new ZoomSDK();

    private ZoomSDKInitParams initParams;
    private boolean initialized;
    private MeetingService meetingService;
    private AccountService accountService;
    private MeetingSettingsHelper meetingSettingsHelper;
    private ZoomUIService zoomUIService;
    private SmsService smsService;
    private IDirectShareServiceHelper directShareHelper;
    private InMeetingService inMeetingService;

    public static ZoomSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, final ZoomSDKInitializeListener listener, ZoomSDKInitParams params) {
        initParams = params;
        VideoBoxApplication.initialize(context);
        final int result = authenticate(params.appKey, params.appSecret, params.domain);
        // Never true in this stub, so isInitialized always returns false; the SDK sets it once its
        // own authentication succeeds.
        initialized = result == ZoomError.ZOOM_ERROR_SUCCESS;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The internal error code is fixed at 0 here, unlike the SDK, which reports the
                // server's own code.
                listener.onZoomSDKInitializeResult(result, 0);
            }
        });
    }

    // The vendor's authentication server is not rebuilt: its stand-in refuses every key.
    private int authenticate(String appKey, String appSecret, String domain) {
        return ERROR_AUTH_REFUSED;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isLoggedIn() {
        return PTApp.getInstance().isWebSignedOn();
    }

    // The host of the init domain ("https://go.example.com" gives "go.example.com").
    public String getDomain() {
        if (initParams == null || initParams.domain == null) {
            return null;
        }
        String host = Uri.parse(initParams.domain).getHost();
        return host != null ? host : initParams.domain;
    }

    public synchronized MeetingService getMeetingService() {
        if (meetingService == null) {
            meetingService = new MeetingServiceImpl(this);
        }
        return meetingService;
    }

    public synchronized AccountService getAccountService() {
        if (accountService == null) {
            accountService = new AccountServiceImpl();
        }
        return accountService;
    }

    // No pre-meeting (scheduling) service is present in this SDK build.
    public PreMeetingService getPreMeetingService() {
        return null;
    }

    public synchronized MeetingSettingsHelper getMeetingSettingsHelper() {
        if (meetingSettingsHelper == null) {
            meetingSettingsHelper = new MeetingSettingsHelperImpl();
        }
        return meetingSettingsHelper;
    }

    public synchronized ZoomUIService getZoomUIService() {
        if (zoomUIService == null) {
            zoomUIService = new ZoomUIServiceImpl();
        }
        return zoomUIService;
    }

    public synchronized SmsService getSmsService() {
        if (smsService == null) {
            smsService = new SmsServiceImpl();
        }
        return smsService;
    }

    public synchronized IDirectShareServiceHelper getDirectShareHelper() {
        if (directShareHelper == null) {
            directShareHelper = new DirectShareServiceImpl();
        }
        return directShareHelper;
    }

    public synchronized InMeetingService getInMeetingService() {
        if (inMeetingService == null) {
            inMeetingService = new InMeetingService();
        }
        return inMeetingService;
    }
}

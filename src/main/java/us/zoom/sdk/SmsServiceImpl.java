/*
 * Relays real-name SMS verification between SMSHelper and SDK listeners. The constructor registers
 * one callback object with the SMSHelper singleton, and each callback converts its arguments to
 * SDK types and hands them to every SmsListener added with addListener. The other methods forward
 * requests to SMSHelper, PreferenceUtil or the conference context. The handlers passed out with
 * notifications wrap the internal RTC handlers.
 */
package us.zoom.sdk;

import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.ptapp.SMSHelper;
import com.belrozo.videobox.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import us.zoom.androidlib.data.ListenerList;
import us.zoom.androidlib.util.IListener;
import us.zoom.internal.RTCRetrieveSMSVerificationCodeHandler;
import us.zoom.internal.RTCVerifySMSVerificationCodeHandler;

public final class SmsServiceImpl implements SmsService {
    /**
     * Reads the listeners field each time a callback fires, not when the object is created, so
     * listeners added after construction are notified, and declaring that field below this one
     * causes no null.
     */
    public SMSHelper.IRealNameAuthEventListener realNameAuthListener = new SMSHelper.IRealNameAuthEventListener() {
        @Override // com.belrozo.videobox.ptapp.SMSHelper.IRealNameAuthEventListener
        public void onNeedRealNameAuthMeetingNotification(MeetingInfoProtos.CountryCodes countryCodes, String str, RTCRetrieveSMSVerificationCodeHandler rTCRetrieveSMSVerificationCodeHandler) {
            // Snapshot of the registered listeners. Each entry is cast to SmsListener, which holds
            // as long as entries come only from addListener.
            IListener[] allListeners = SmsServiceImpl.this.listeners.getAll();
            ArrayList<ZoomSDKCountryCode> countryCodeList = new ArrayList<>();
            // A null country list gives listeners an empty list, not null.
            if (countryCodes != null) {
                for (MeetingInfoProtos.CountryCode countryCode : countryCodes.getCountryCodesList()) {
                    countryCodeList.add(new ZoomSDKCountryCode(countryCode.getId(), countryCode.getName(), countryCode.getCode(), countryCode.getNumber()));
                }
            }
            // One wrapper is built per notification and shared by all listeners.
            ZoomRetrieveSMSVerificationCodeHandlerImpl retrieveCodeHandler = new ZoomRetrieveSMSVerificationCodeHandlerImpl(rTCRetrieveSMSVerificationCodeHandler);
            if (allListeners != null) {
                for (IListener listener : allListeners) {
                    ((SmsListener) listener).onNeedRealNameAuthMeetingNotification(countryCodeList, str, retrieveCodeHandler);
                }
            }
        }

        @Override // com.belrozo.videobox.ptapp.SMSHelper.IRealNameAuthEventListener
        public void onRetrieveSMSVerificationCodeResultNotification(int i, RTCVerifySMSVerificationCodeHandler rTCVerifySMSVerificationCodeHandler) {
            IListener[] allListeners = SmsServiceImpl.this.listeners.getAll();
            MobileRTCSMSVerificationError error = MobileRTCSMSVerificationError.SMSVerificationCodeErr_Unknown;
            // Codes beyond the enum fall back to Unknown: with N constants, i == N maps to
            // SMSVerificationCodeErr_Unknown instead of indexing past the array.
            if (i < MobileRTCSMSVerificationError.values().length) {
                error = MobileRTCSMSVerificationError.values()[i];
            }
            ZoomVerifySMSVerificationCodeHandlerImpl verifyCodeHandler = new ZoomVerifySMSVerificationCodeHandlerImpl(rTCVerifySMSVerificationCodeHandler);
            if (allListeners != null) {
                for (IListener listener : allListeners) {
                    ((SmsListener) listener).onRetrieveSMSVerificationCodeResultNotification(error, verifyCodeHandler);
                }
            }
        }

        @Override // com.belrozo.videobox.ptapp.SMSHelper.IRealNameAuthEventListener
        public void onVerifySMSVerificationCodeResultNotification(int i) {
            IListener[] allListeners = SmsServiceImpl.this.listeners.getAll();
            MobileRTCSMSVerificationError error = MobileRTCSMSVerificationError.SMSVerificationCodeErr_Unknown;
            if (i < MobileRTCSMSVerificationError.values().length) {
                error = MobileRTCSMSVerificationError.values()[i];
            }
            if (allListeners != null) {
                for (IListener listener : allListeners) {
                    ((SmsListener) listener).onVerifySMSVerificationCodeResultNotification(error);
                }
            }
        }
    };
    public ListenerList listeners = new ListenerList();

    public SmsServiceImpl() {
        SMSHelper.getInstance().addIRealNameAuthEventListener(this.realNameAuthListener);
    }

    @Override // us.zoom.sdk.SmsService
    public void addListener(SmsListener smsListener) {
        this.listeners.add(smsListener);
    }

    @Override // us.zoom.sdk.SmsService
    public boolean enableZoomAuthRealNameMeetingUIShown(boolean enable) {
        // Stores the choice in preferences before applying it, so the stored value is written even
        // if SMSHelper reports failure.
        PreferenceUtil.saveBooleanValue("sdk_enable_zoomauthrealname_meetingui_shown", enable);
        return SMSHelper.getInstance().enableZoomAuthRealNameMeetingUIShown(enable);
    }

    @Override // us.zoom.sdk.SmsService
    public IZoomVerifySMSVerificationCodeHandler getReVerifySMSVerificationCodeHandler() {
        return SMSHelper.getInstance().getReVerifySMSVerificationCodeHandler();
    }

    @Override // us.zoom.sdk.SmsService
    public String getRealNameAuthPrivacyURL() {
        ConfMgr confMgr = ConfMgr.getInstance();
        // Returns an empty string when there is no conference context yet.
        return (confMgr == null || confMgr.getConfContext() == null) ? "" : confMgr.getConfContext().getRealNameAuthPrivacyURL();
    }

    @Override // us.zoom.sdk.SmsService
    public IZoomRetrieveSMSVerificationCodeHandler getResendSMSVerificationCodeHandler() {
        return SMSHelper.getInstance().getResendSMSVerificationCodeHandler();
    }

    @Override // us.zoom.sdk.SmsService
    public List<ZoomSDKCountryCode> getSupportPhoneNumberCountryList() {
        MeetingInfoProtos.CountryCodes supportPhoneNumberCountryList = SMSHelper.getInstance().getSupportPhoneNumberCountryList();
        // A null from SMSHelper passes through as null, while a present but empty list gives an
        // empty result.
        if (supportPhoneNumberCountryList != null) {
            ArrayList<ZoomSDKCountryCode> countryCodeList = new ArrayList<>(supportPhoneNumberCountryList.getCountryCodesList().size());
            for (MeetingInfoProtos.CountryCode countryCode : supportPhoneNumberCountryList.getCountryCodesList()) {
                countryCodeList.add(new ZoomSDKCountryCode(countryCode.getId(), countryCode.getName(), countryCode.getCode(), countryCode.getNumber()));
            }
            return countryCodeList;
        }
        return null;
    }

    @Override // us.zoom.sdk.SmsService
    public void removeListener(SmsListener smsListener) {
        this.listeners.remove(smsListener);
    }

    @Override // us.zoom.sdk.SmsService
    public boolean setDefaultCellPhoneInfo(String str, String str2) {
        return SMSHelper.getInstance().setDefaultCellPhoneInfo(str, str2);
    }
}

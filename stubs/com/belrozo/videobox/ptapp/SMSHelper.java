// Plain stand-in for the native meeting engine's SMSHelper (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.ptapp;

import us.zoom.internal.RTCRetrieveSMSVerificationCodeHandler;
import us.zoom.internal.RTCVerifySMSVerificationCodeHandler;
import us.zoom.sdk.IZoomRetrieveSMSVerificationCodeHandler;
import us.zoom.sdk.IZoomVerifySMSVerificationCodeHandler;

public class SMSHelper {
    public interface IRealNameAuthEventListener {
        void onNeedRealNameAuthMeetingNotification(MeetingInfoProtos.CountryCodes countryCodes, String str, RTCRetrieveSMSVerificationCodeHandler rTCRetrieveSMSVerificationCodeHandler);

        void onRetrieveSMSVerificationCodeResultNotification(int i, RTCVerifySMSVerificationCodeHandler rTCVerifySMSVerificationCodeHandler);

        void onVerifySMSVerificationCodeResultNotification(int i);
    }

    private static final SMSHelper INSTANCE = new SMSHelper();

    public static SMSHelper getInstance() { return INSTANCE; }

    public void addIRealNameAuthEventListener(SMSHelper.IRealNameAuthEventListener realNameAuthListener) {
    }

    public boolean enableZoomAuthRealNameMeetingUIShown(boolean enable) { return false; }

    public IZoomVerifySMSVerificationCodeHandler getReVerifySMSVerificationCodeHandler() { return null; }

    public IZoomRetrieveSMSVerificationCodeHandler getResendSMSVerificationCodeHandler() { return null; }

    public MeetingInfoProtos.CountryCodes getSupportPhoneNumberCountryList() { return null; }

    public boolean setDefaultCellPhoneInfo(String str, String str2) { return false; }
}

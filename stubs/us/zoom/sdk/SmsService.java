// Stand-in for the meeting SDK's public API (not served): SmsService.
package us.zoom.sdk;

import java.util.List;

public interface SmsService {
    void addListener(SmsListener smsListener);

    boolean enableZoomAuthRealNameMeetingUIShown(boolean enable);

    IZoomVerifySMSVerificationCodeHandler getReVerifySMSVerificationCodeHandler();

    String getRealNameAuthPrivacyURL();

    IZoomRetrieveSMSVerificationCodeHandler getResendSMSVerificationCodeHandler();

    List<ZoomSDKCountryCode> getSupportPhoneNumberCountryList();

    void removeListener(SmsListener smsListener);

    boolean setDefaultCellPhoneInfo(String str, String str2);
}

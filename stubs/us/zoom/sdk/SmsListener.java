// Stand-in for the meeting SDK's public API (not served): SmsListener.
package us.zoom.sdk;

import us.zoom.androidlib.util.IListener;

import java.util.ArrayList;

public interface SmsListener extends IListener {
    void onNeedRealNameAuthMeetingNotification(ArrayList<ZoomSDKCountryCode> arrayList, String str, ZoomRetrieveSMSVerificationCodeHandlerImpl zoomRetrieveSMSVerificationCodeHandlerImpl);

    void onRetrieveSMSVerificationCodeResultNotification(MobileRTCSMSVerificationError mobileRTCSMSVerificationError, ZoomVerifySMSVerificationCodeHandlerImpl zoomVerifySMSVerificationCodeHandlerImpl);

    void onVerifySMSVerificationCodeResultNotification(MobileRTCSMSVerificationError mobileRTCSMSVerificationError);
}

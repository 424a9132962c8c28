// Stand-in for the meeting SDK's public API (not served): MobileRTCSMSVerificationError.
package us.zoom.sdk;

public enum MobileRTCSMSVerificationError {
    SMSVerificationCodeErr_Unknown;
}

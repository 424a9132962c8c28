// Stand-in for the meeting SDK's public API (not served): IDirectShareViaMeetingIDOrPairingCodeHandler.
package us.zoom.sdk;

public interface IDirectShareViaMeetingIDOrPairingCodeHandler {
    MobileRTCSDKError tryWithPairingCode(String pairingCode);

    MobileRTCSDKError cancel();

    MobileRTCSDKError tryWithMeetingNumber(long meetingNumber);
}

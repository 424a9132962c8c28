// Stand-in for the meeting SDK's public API (not served): IDirectShareServiceHelperEvent.
package us.zoom.sdk;

public interface IDirectShareServiceHelperEvent {
    void onDirectShareStatusUpdate(DirectShareStatus status, IDirectShareViaMeetingIDOrPairingCodeHandler meetingIdOrPairingCodeHandler);
}

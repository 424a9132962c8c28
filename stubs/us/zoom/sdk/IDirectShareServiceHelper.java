// Stand-in for the meeting SDK's public API (not served): IDirectShareServiceHelper.
package us.zoom.sdk;

public interface IDirectShareServiceHelper {
    boolean canStartDirectShare();

    boolean isDirectShareInProgress();

    void setEvent(IDirectShareServiceHelperEvent eventListener);

    MobileRTCSDKError startDirectShare();

    MobileRTCSDKError stopDirectShare();
}

// Stand-in for the meeting SDK's public API (not served): InMeetingShareController.
package us.zoom.sdk;

import android.content.Intent;

public interface InMeetingShareController {
    boolean isOtherSharing();

    MobileRTCSDKError startShareViewSession();

    MobileRTCSDKError stopShareView();

    MobileRTCSDKError startShareViewContent(MobileRTCShareView shareView);

    MobileRTCSDKError startShareScreenSession(Intent intent);

    MobileRTCSDKError stopShareScreen();

    MobileRTCSDKError startShareScreenContent();

    MobileRTCSDKError lockShare(boolean b);

    boolean isSharingScreen();

    boolean isShareLocked();

    boolean isSharingOut();

    void addListener(InMeetingShareListener inMeetingShareListener);

    void removeListener(InMeetingShareListener inMeetingShareListener);

    boolean isSenderSupportAnnotation(long n);
}

// Stand-in for the meeting SDK's public API (not served): InMeetingWaitingRoomController.
package us.zoom.sdk;

import java.util.List;

public interface InMeetingWaitingRoomController {
    void addListener(InMeetingWaitingRoomListener l);

    List<Long> getWaitingRoomUserLst();

    InMeetingUserInfo getWaitingRoomUserInfoByID(long userId);

    MobileRTCSDKError admitToMeeting(long userId);

    MobileRTCSDKError putInWaitingRoom(long userId);

    void removeListener(InMeetingWaitingRoomListener l);

    boolean isSupportWaitingRoom();

    MobileRTCSDKError enableWaitingRoomOnEntry(boolean isEnable);

    boolean isWaitingRoomOnEntryFlagOn();

    boolean isSupportWaitingRoomUponEntryFeature();
}

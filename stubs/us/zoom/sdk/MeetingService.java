// Stand-in for the meeting SDK's public API (not served): MeetingService.
package us.zoom.sdk;

import android.content.Context;

public interface MeetingService {
    void addListener(MeetingServiceListener listener);

    void removeListener(MeetingServiceListener listener);

    MeetingStatus getMeetingStatus();

    int startInstantMeeting(Context context, MeetingOptions meetingOptions);

    int startMeetingWithParams(Context context, StartMeetingParams params, MeetingOptions opts);

    int joinMeetingWithParams(Context context, JoinMeetingParams joinMeetingParams, JoinMeetingOptions opts);

    void leaveCurrentMeeting(boolean end);

    void notifyVideoConfInstanceDestroyed();

    void returnToMeeting(Context ctx);

    String getCurrentMeetingUrl();

    void pauseCurrentMeeting();

    void resumeCurrentMeeting();

    boolean tryRetrieveMicrophone();

    boolean isDialoutSupported();

    boolean isDialOutInProgress();

    boolean isInviteRoomSystemSupported();

    InviteRoomSystemHelper getInviteRoomSystemHelper();

    void removeMeetingNotification(Context ctx);

    void addDialOutListener(DialOutStatusListener listener);

    void removeDialOutListener(DialOutStatusListener listener);

    void configDSCP(int dscpRole, int dscpValue, boolean isP2PDSCPValue);

    boolean cancelDialOut(boolean isWebinar);

    boolean dialOutUser(String phoneNumber, String displayName, boolean isWebinar);

    long getCurrentRtcMeetingNumber();

    String getCurrentRtcMeetingID();

    boolean isCurrentMeetingHost();

    boolean isCurrentMeetingLocked();

    boolean handZoomWebUrl(String url);
}

// Stand-in for the meeting SDK's public API (not served): AccountService.
package us.zoom.sdk;

import java.util.List;

public interface AccountService {
    String getAccountEmail();

    String getAccountName();

    MobileRTCDialinCountry getAvailableDialInCountry();

    List<Alternativehost> getCanScheduleForUsersList();

    MeetingItem.AudioType getDefaultAudioOption();

    MeetingItem.AutoRecordType getDefaultAutoRecordType();

    List<String> getDefaultCanJoinUserSpecifiedDomains();

    String getDefaultThirdPartyAudioInfo();

    boolean isCloudRecordingSupported();

    boolean isEnableJoinBeforeHostByDefault();

    boolean isHostMeetingInChinaFeatureOn();

    boolean isLocalRecordingSupported();

    boolean isSignedInUserMeetingOn();

    boolean isSpecifiedDomainsCanJoinFeatureOn();

    boolean isTelephonySupported();

    boolean isThirdPartyAudioSupported();

    boolean isTurnOnAttendeeVideoByDefault();

    boolean isTurnOnHostVideoByDefault();
}

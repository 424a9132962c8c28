// Stand-in for the meeting SDK's public API (not served): InMeetingAudioController.
package us.zoom.sdk;

public interface InMeetingAudioController {
    boolean canSwitchAudioOutput();

    boolean canUnmuteMyAudio();

    MobileRTCSDKError connectAudioWithVoIP();

    MobileRTCSDKError disconnectAudio();

    boolean getLoudSpeakerStatus();

    boolean isAudioConnected();

    boolean isMuteOnEntryOn();

    boolean isMyAudioMuted();

    MobileRTCSDKError muteAllAttendeeAudio(boolean mute);

    MobileRTCSDKError muteAttendeeAudio(boolean mute, long userid);

    MobileRTCSDKError muteMyAudio(boolean mute);

    MobileRTCSDKError setLoudSpeakerStatus(boolean on);

    MobileRTCSDKError setMuteOnEntry(boolean muteOnEntry);

    MobileRTCSDKError unmuteAllAttendeeAudio();
}

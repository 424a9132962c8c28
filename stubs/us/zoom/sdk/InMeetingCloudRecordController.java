// Stand-in for the meeting SDK's public API (not served): InMeetingCloudRecordController.
package us.zoom.sdk;

public interface InMeetingCloudRecordController {
    boolean isCloudRecordEnabled();

    boolean isCloudRecordInProgress();

    boolean isCloudRecordPaused();

    boolean isMeetingBeingRecording();

    boolean isRecordingMeetingOnCloud();

    MobileRTCSDKError pauseCloudRecord();

    MobileRTCSDKError resumeCloudRecord();

    MobileRTCSDKError startCloudRecord();

    MobileRTCSDKError stopCloudRecord();
}

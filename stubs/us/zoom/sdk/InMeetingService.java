// Stand-in for the meeting SDK's in-meeting service (not served): hands out one of each in-meeting controller.
package us.zoom.sdk;

public class InMeetingService {
    private InMeetingAudioController audioController;
    private InMeetingVideoController videoController;
    private InMeetingShareController shareController;
    private InMeetingAnnotationController annotationController;
    private InMeetingQAController qaController;
    private InMeetingBOController boController;
    private InMeetingWebinarController webinarController;
    private InMeetingCloudRecordController cloudRecordController;
    private InMeetingLiveStreamController liveStreamController;
    private InMeetingRemoteController remoteController;
    private InMeetingWaitingRoomController waitingRoomController;
    private InMeetingInterpretationController interpretationController;
    private IEmojiReactionController emojiReactionController;

    public synchronized InMeetingAudioController getInMeetingAudioController() {
        if (audioController == null) {
            audioController = new InMeetingAudioControllerImpl();
        }
        return audioController;
    }

    public synchronized InMeetingVideoController getInMeetingVideoController() {
        if (videoController == null) {
            videoController = new InMeetingVideoControllerImpl();
        }
        return videoController;
    }

    public synchronized InMeetingShareController getInMeetingShareController() {
        if (shareController == null) {
            shareController = new InMeetingShareControllerImpl();
        }
        return shareController;
    }

    public synchronized InMeetingAnnotationController getInMeetingAnnotationController() {
        if (annotationController == null) {
            annotationController = new InMeetingAnnotationControllerImpl();
        }
        return annotationController;
    }

    public synchronized InMeetingQAController getInMeetingQAController() {
        if (qaController == null) {
            qaController = new InMeetingQAControllerImpl();
        }
        return qaController;
    }

    public synchronized InMeetingBOController getInMeetingBOController() {
        if (boController == null) {
            boController = new InMeetingBOControllerImpl();
        }
        return boController;
    }

    public synchronized InMeetingWebinarController getInMeetingWebinarController() {
        if (webinarController == null) {
            webinarController = new InMeetingWebinarControllerImpl();
        }
        return webinarController;
    }

    public synchronized InMeetingCloudRecordController getInMeetingCloudRecordController() {
        if (cloudRecordController == null) {
            cloudRecordController = new InMeetingCloudRecordImpl();
        }
        return cloudRecordController;
    }

    public synchronized InMeetingLiveStreamController getInMeetingLiveStreamController() {
        if (liveStreamController == null) {
            liveStreamController = new InMeetingLiveStreamImpl();
        }
        return liveStreamController;
    }

    public synchronized InMeetingRemoteController getInMeetingRemoteController() {
        if (remoteController == null) {
            remoteController = new InMeetingRemoteControlImpl();
        }
        return remoteController;
    }

    public synchronized InMeetingWaitingRoomController getInMeetingWaitingRoomController() {
        if (waitingRoomController == null) {
            waitingRoomController = new InMeetingWaitingRoomControllerImpl();
        }
        return waitingRoomController;
    }

    public synchronized InMeetingInterpretationController getInMeetingInterpretationController() {
        if (interpretationController == null) {
            interpretationController = new InterpretationControllerImpl();
        }
        return interpretationController;
    }

    public synchronized IEmojiReactionController getInMeetingEmojiController() {
        if (emojiReactionController == null) {
            emojiReactionController = new EmojiReactionControllerImpl();
        }
        return emojiReactionController;
    }
}

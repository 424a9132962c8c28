// Stand-in for the meeting SDK's public API (not served): InMeetingUserInfo.
package us.zoom.sdk;

/**
 * This stub keeps the user id, name, role and flags only through setters and has no getters for
 * them, unlike the SDK's class, which offers getUserId and getUserName.
 */
public class InMeetingUserInfo {
    public enum InMeetingUserRole {
        USERROLE_NONE, USERROLE_HOST, USERROLE_COHOST, USERROLE_PANELIST, USERROLE_ATTENDEE, USERROLE_BREAKOUTROOM_MODERATOR
    }

    public static class VideoStatus {
        private boolean sending;
        private int videoQuality;

        public void setSending(boolean sending) {
            this.sending = sending;
        }

        public void setVideoQuality(int videoQuality) {
            this.videoQuality = videoQuality;
        }
    }

    public static class AudioStatus {
        private boolean muted;
        private boolean talking;
        private long audioType;

        public void setMuted(boolean muted) {
            this.muted = muted;
        }

        public void setTalking(boolean talking) {
            this.talking = talking;
        }

        public void setAudioType(long audioType) {
            this.audioType = audioType;
        }
    }

    public static class WebinarAttendeeStatus {
        private boolean allowTalk;

        public void setAllowTalk(boolean allowTalk) {
            this.allowTalk = allowTalk;
        }
    }

    private final VideoStatus videoStatus = new VideoStatus();
    private final AudioStatus audioStatus = new AudioStatus();
    private final WebinarAttendeeStatus webinarAttendeeStatus = new WebinarAttendeeStatus();
    private long userId;
    private String userName;
    private String avatarPath;
    private String participantID;
    private boolean inWaitingRoom;
    private boolean raisedHand;
    private boolean h323User;
    private boolean pureCallInUser;
    private InMeetingUserRole inMeetingUserRole = InMeetingUserRole.USERROLE_NONE;

    public VideoStatus getVideoStatus() {
        return videoStatus;
    }

    public AudioStatus getAudioStatus() {
        return audioStatus;
    }

    public WebinarAttendeeStatus getWebinarAttendeeStatus() {
        return webinarAttendeeStatus;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    public void setParticipantID(String participantID) {
        this.participantID = participantID;
    }

    public void setInWaitingRoom(boolean inWaitingRoom) {
        this.inWaitingRoom = inWaitingRoom;
    }

    public void setRaisedHandState(boolean raisedHand) {
        this.raisedHand = raisedHand;
    }

    public void setH323User(boolean h323User) {
        this.h323User = h323User;
    }

    public void setPureCallInUser(boolean pureCallInUser) {
        this.pureCallInUser = pureCallInUser;
    }

    public void setInMeetingUserRole(InMeetingUserRole inMeetingUserRole) {
        this.inMeetingUserRole = inMeetingUserRole;
    }
}

/*
 * Static helpers that read the current meeting state from the ConfMgr and Mainboard singletons and
 * convert core user objects into InMeetingUserInfo. Each state query treats a missing context,
 * user or mainboard as false, so callers get a negative answer before the meeting exists rather
 * than an exception. isMeetingReady chains these checks into one readiness test, and
 * isSdkCallAllowed asks the SDK conf context whether the calling method may run now.
 */
package us.zoom.sdk;

import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.SDKConfContext;
import com.belrozo.videobox.confapp.bo.BOMgr;
import com.belrozo.videobox.confapp.qa.ZoomQABuddy;
import com.belrozo.videobox.mainboard.Mainboard;

public final class InMeetingStateUtil {
    public static final int DEFAULT_SCENE = 3;

    public static boolean isInSilentMode() {
        CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
        return confContext != null && confContext.inSilentMode();
    }

    public static boolean isWebinar() {
        CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
        if (confContext != null) {
            return confContext.isWebinar();
        }
        return false;
    }

    public static boolean isHost() {
        CmmUser myself = ConfMgr.getInstance().getMyself();
        return myself != null && myself.isHost();
    }

    public static boolean isHostOrCoHost() {
        CmmUser myself = ConfMgr.getInstance().getMyself();
        return myself != null && (myself.isHost() || myself.isCoHost());
    }

    public static boolean isWebinarViewOnly() {
        // True only when both conditions hold; outside a webinar the view-only flag is not
        // consulted.
        return isWebinar() && ConfMgr.getInstance().isViewOnlyMeeting();
    }

    /**
     * Synchronized, so concurrent SDK calls are checked one at a time. The frame index assumes
     * this method is called directly from the SDK method being checked; wrapping the call in
     * another helper would shift the frame and check the wrong caller. When there is no frame,
     * conf context or SDK context, the call is allowed.
     */
    public static synchronized boolean isSdkCallAllowed() {
        // Frame of the method that called the SDK method running this check.
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
        CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
        if (stackTraceElement == null || confContext == null) {
            return true;
        }
        SDKConfContext aPIDebugRecorder = confContext.getSDKConfContext();
        if (aPIDebugRecorder == null) {
            return true;
        }
        // The key is the caller's class and method name joined by a dot, for example
        // "com.example.App.onClick".
        return aPIDebugRecorder.isVaildCallForSDK(stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName(), 500);
    }

    public static boolean isSDKConfAppCreated() {
        Mainboard mainboard = Mainboard.getMainboard();
        return mainboard != null && mainboard.isSDKConfAppCreated();
    }

    public static boolean isMeetingReadyForUi() {
        return isMeetingReady(true);
    }

    /**
     * Copies identity, raised-hand, avatar, call-in and H.323 flags from the user, with the
     * waiting-room state taken from the user's silent-mode flag, and then picks one role. Host
     * wins over co-host. Otherwise, a webinar user who is neither kind of view-only is a panelist
     * and everyone else is an attendee. Being a breakout-room moderator inside a breakout meeting
     * overrides whichever role was chosen, even host. Video and audio status are copied only when
     * present, and the talk permission only for view-only users.
     */
    public static InMeetingUserInfo buildUserInfo(CmmUser cmmUser) {
        InMeetingUserInfo.InMeetingUserRole inMeetingUserRole;
        InMeetingUserInfo inMeetingUserInfo = new InMeetingUserInfo();
        inMeetingUserInfo.setUserId(cmmUser.getNodeId());
        inMeetingUserInfo.setUserName(cmmUser.getScreenName());
        inMeetingUserInfo.setInWaitingRoom(cmmUser.inSilentMode());
        inMeetingUserInfo.setRaisedHandState(cmmUser.getRaiseHandState());
        inMeetingUserInfo.setAvatarPath(cmmUser.getSmallPicPath());
        inMeetingUserInfo.setH323User(cmmUser.isH323User());
        inMeetingUserInfo.setPureCallInUser(cmmUser.isPureCallInUser());
        inMeetingUserInfo.setParticipantID(cmmUser.getParticipantID());
        if (cmmUser.isHost()) {
            inMeetingUserRole = InMeetingUserInfo.InMeetingUserRole.USERROLE_HOST;
        } else if (cmmUser.isCoHost()) {
            inMeetingUserRole = InMeetingUserInfo.InMeetingUserRole.USERROLE_COHOST;
        } else {
            // For example, in a webinar a user who is view-only but allowed to talk is still an
            // attendee, not a panelist.
            inMeetingUserRole = isWebinar() && !cmmUser.isViewOnlyUser() && !cmmUser.isViewOnlyUserCanTalk() ? InMeetingUserInfo.InMeetingUserRole.USERROLE_PANELIST : InMeetingUserInfo.InMeetingUserRole.USERROLE_ATTENDEE;
        }
        BOMgr bOMgr = ConfMgr.getInstance().getBOMgr();
        if (bOMgr != null && bOMgr.isInBOMeeting() && cmmUser.isBOModerator()) {
            inMeetingUserRole = InMeetingUserInfo.InMeetingUserRole.USERROLE_BREAKOUTROOM_MODERATOR;
        }
        inMeetingUserInfo.setInMeetingUserRole(inMeetingUserRole);
        ConfAppProtos.CmmVideoStatus videoStatusObj = cmmUser.getVideoStatusObj();
        if (videoStatusObj != null) {
            inMeetingUserInfo.getVideoStatus().setSending(videoStatusObj.getIsSending());
            inMeetingUserInfo.getVideoStatus().setVideoQuality(videoStatusObj.getVideoQuality());
        }
        ConfAppProtos.CmmAudioStatus audioStatusObj = cmmUser.getAudioStatusObj();
        if (audioStatusObj != null) {
            inMeetingUserInfo.getAudioStatus().setMuted(audioStatusObj.getIsMuted());
            inMeetingUserInfo.getAudioStatus().setTalking(audioStatusObj.getIsTalking());
            inMeetingUserInfo.getAudioStatus().setAudioType(audioStatusObj.getAudiotype());
        }
        if (cmmUser.isViewOnlyUser() || cmmUser.isViewOnlyUserCanTalk()) {
            inMeetingUserInfo.getWebinarAttendeeStatus().setAllowTalk(cmmUser.isViewOnlyUserCanTalk());
        }
        return inMeetingUserInfo;
    }

    /**
     * Role codes 0, 1 and 2 map to attendee, panelist and host; any other code leaves
     * USERROLE_NONE. Unlike buildUserInfo, this always sets the talk permission.
     */
    public static InMeetingUserInfo buildBuddyInfo(ZoomQABuddy zoomQABuddy) {
        InMeetingUserInfo inMeetingUserInfo = new InMeetingUserInfo();
        inMeetingUserInfo.setUserId(zoomQABuddy.getNodeID());
        inMeetingUserInfo.setUserName(zoomQABuddy.getName());
        inMeetingUserInfo.setRaisedHandState(zoomQABuddy.getRaiseHandStatus());
        InMeetingUserInfo.InMeetingUserRole inMeetingUserRole = InMeetingUserInfo.InMeetingUserRole.USERROLE_NONE;
        switch (zoomQABuddy.getRole()) {
            case 0:
                inMeetingUserRole = InMeetingUserInfo.InMeetingUserRole.USERROLE_ATTENDEE;
                break;
            case 1:
                inMeetingUserRole = InMeetingUserInfo.InMeetingUserRole.USERROLE_PANELIST;
                break;
            case 2:
                inMeetingUserRole = InMeetingUserInfo.InMeetingUserRole.USERROLE_HOST;
                break;
        }
        inMeetingUserInfo.setInMeetingUserRole(inMeetingUserRole);
        inMeetingUserInfo.getWebinarAttendeeStatus().setAllowTalk(zoomQABuddy.isAttendeeCanTalk());
        return inMeetingUserInfo;
    }

    /**
     * Checks, in order, that the SDK conf app is created, the conference is connected and the user
     * is not in silent mode; when excludeViewOnly is true, it also requires that this is not a
     * view-only webinar. For example, a connected view-only webinar attendee gets true from
     * isMeetingReady(false) but false from isMeetingReadyForUi().
     */
    public static boolean isMeetingReady(boolean excludeViewOnly) {
        boolean isSDKConfAppCreated = isSDKConfAppCreated();
        if (!isSDKConfAppCreated) {
            return false;
        }
        boolean isConfConnected = ConfMgr.getInstance().isConfConnected();
        if (!isConfConnected) {
            return false;
        }
        boolean isInSilentMode = isInSilentMode();
        if (isInSilentMode) {
            return false;
        }
        return (excludeViewOnly && isWebinarViewOnly()) ? false : true;
    }
}

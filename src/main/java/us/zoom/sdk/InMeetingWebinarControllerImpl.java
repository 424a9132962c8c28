/*
 * Implements webinar host controls and relays webinar events to registered listeners. Each command
 * method runs the same gates (meeting ready, SDK call allowed, webinar, host or co-host) and then
 * checks the current state, so a request that would change nothing is rejected before any command
 * goes through ConfMgr. Promotion and demotion share lastRequestTime, which throttles both
 * together. Events arrive through the two listener fields registered in the constructor. They are
 * posted to the SdkHandlerHolder handler and then passed to each InMeetingWebinarListener in
 * listeners, or dropped in silent mode.
 */
package us.zoom.sdk;

import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.CmmConfStatus;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.SDKMeetingEventSinkUI;
import com.belrozo.videobox.confapp.SdkConfUIBridge;
import com.belrozo.videobox.confapp.qa.ZoomQABuddy;
import com.belrozo.videobox.confapp.qa.ZoomQAComponent;
import com.belrozo.videobox.sdk.SdkHandlerHolder;
import com.belrozo.videobox.util.QABuddyUtils;

import us.zoom.androidlib.data.ListenerList;
import us.zoom.androidlib.util.IListener;
import us.zoom.androidlib.utils.ZmStringUtils;

/**
 * Stateless apart from the listener list, the promotion/demotion timestamp and the two event sinks
 * hooked up at construction.
 */
public final class InMeetingWebinarControllerImpl implements InMeetingWebinarController {
    /**
     * Every dispatch method casts each entry to InMeetingWebinarListener, so anything else added
     * straight to this public list would fail with ClassCastException during dispatch.
     */
    public ListenerList listeners = new ListenerList();

    /**
     * Instance field initializers, including both listener fields declared further down, run
     * before this body, so the objects registered here are already built.
     */
    public InMeetingWebinarControllerImpl() {
        SdkConfUIBridge.getInstance().addListener(confUIListener);
        SDKMeetingEventSinkUI.getInstance().addListener(meetingEventListener);
    }

    @Override
    public final MobileRTCSDKError allowPanelistStartVideo() {
        // The order of the gates decides which error is returned: in a non-webinar meeting a
        // non-host still gets SDKERR_WRONG_USEAGE, because the webinar check comes before the
        // permission check.
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!InMeetingStateUtil.isSdkCallAllowed()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!InMeetingStateUtil.isWebinar()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!InMeetingStateUtil.isHostOrCoHost()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        CmmConfStatus confStatus = ConfMgr.getInstance().getConfStatusObj();
        // Only valid while start video is disabled; a missing status object or video already
        // allowed returns SDKERR_WRONG_USEAGE instead of a no-op success.
        if (confStatus == null || !confStatus.isStartVideoDisabled()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        // Success means only that ConfMgr accepted the command; a false return becomes
        // SDKERR_OTHER_ERROR.
        boolean ret = ConfMgr.getInstance().handleConfCmd(113);
        if (!ret) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public final MobileRTCSDKError disallowPanelistStartVideo() {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!InMeetingStateUtil.isSdkCallAllowed()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!InMeetingStateUtil.isWebinar()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!InMeetingStateUtil.isHostOrCoHost()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        CmmConfStatus confStatus = ConfMgr.getInstance().getConfStatusObj();
        // The mirror of allowPanelistStartVideo: it is rejected when start video is already
        // disabled.
        if (confStatus == null || confStatus.isStartVideoDisabled()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        boolean ret = ConfMgr.getInstance().handleConfCmd(114);
        if (!ret) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public final MobileRTCSDKError allowAttendeeChat() {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!InMeetingStateUtil.isSdkCallAllowed()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!InMeetingStateUtil.isWebinar()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!InMeetingStateUtil.isHostOrCoHost()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        // Rejected when chat is already allowed, so repeated calls do not resend the command.
        if (ConfMgr.getInstance().isAllowAttendeeChat()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        boolean ret = ConfMgr.getInstance().handleConfCmd(119);
        if (!ret) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        // The local privilege is updated only after the command succeeds; a null status object
        // skips the update but still reports success.
        CmmConfStatus confStatus = ConfMgr.getInstance().getConfStatusObj();
        if (confStatus != null) {
            confStatus.changeAttendeeChatPriviledge(1);
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public final MobileRTCSDKError disallowAttendeeChat() {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!InMeetingStateUtil.isSdkCallAllowed()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!InMeetingStateUtil.isWebinar()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!InMeetingStateUtil.isHostOrCoHost()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        if (!ConfMgr.getInstance().isAllowAttendeeChat()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        boolean ret = ConfMgr.getInstance().handleConfCmd(120);
        if (!ret) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        // Same post-command local update as in allowAttendeeChat, with the other privilege value.
        CmmConfStatus confStatus = ConfMgr.getInstance().getConfStatusObj();
        if (confStatus != null) {
            confStatus.changeAttendeeChatPriviledge(4);
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public final boolean isAllowAttendeeChat() {
        // Returns false whenever the meeting is not ready, whatever the real setting;
        // dispatchUserCmdResult relies on this method too.
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        return ConfMgr.getInstance().isAllowAttendeeChat();
    }

    @Override
    public final boolean isAllowPanellistStartVideo() {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        CmmConfStatus confStatus = ConfMgr.getInstance().getConfStatusObj();
        if (confStatus == null) {
            return false;
        }
        // Reported as allowed exactly when start video is not disabled; a missing status object
        // counts as not allowed.
        return !confStatus.isStartVideoDisabled();
    }

    @Override
    public final MobileRTCSDKError promptAttendee2Panelist(long userId) {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        // 检查当前时间与上次请求时间差是否不超过500毫秒
        if (System.currentTimeMillis() - lastRequestTime <= 500) {
            // The window is shared with depromptPanelist2Attendee: if a call stamped 10,000 ms, a
            // call at 10,400 (difference 400) is rejected and one at 10,501 passes; the initial 0
            // lets the first call through.
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE; // 满足条件，返回错误信息
        }
        if (!InMeetingStateUtil.isSdkCallAllowed()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!InMeetingStateUtil.isWebinar()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!InMeetingStateUtil.isHostOrCoHost()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        CmmUser user = ConfMgr.getInstance().getUserById(userId);
        // An unknown user is not rejected here; control falls through to the JID lookup, which
        // returns SDKERR_INVALID_PARAMETER when no JID is found.
        if (user != null) {
            String userZoomID = user.getUserZoomID();
            boolean isOriginal = ConfMgr.getInstance().isUserOriginalorAltHost(userZoomID);
            // Phone-only users, H.323 users and users for whom isUserOriginalorAltHost is true
            // cannot be promoted.
            if (user.isPureCallInUser() || user.isH323User() || isOriginal) {
                return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
            }
        }
        ZoomQAComponent comp = ConfMgr.getInstance().getQAComponent();
        if (comp == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        // The node id is converted to the QA JID that promotePanelist takes.
        String userJid = comp.getUserJIDByNodeID(userId);
        if (ZmStringUtils.isEmptyOrNull(userJid)) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        // The timestamp is set only after every check passes, so rejected calls do not open a new
        // window, but a failing promotePanelist still does.
        lastRequestTime = System.currentTimeMillis(); // 更新上次请求时间
        boolean ret = ConfMgr.getInstance().promotePanelist(userJid);
        if (!ret) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public final MobileRTCSDKError depromptPanelist2Attendee(long l) {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (System.currentTimeMillis() - lastRequestTime <= 500) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE; // 满足条件，返回错误信息
        }
        if (!InMeetingStateUtil.isSdkCallAllowed()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!InMeetingStateUtil.isWebinar()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!InMeetingStateUtil.isHostOrCoHost()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        CmmUser user = ConfMgr.getInstance().getUserById(l);
        // Unlike promotion, a user id with no matching user is rejected before the QA lookup.
        if (user == null) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }

        String userZoomID = user.getUserZoomID();
        boolean isOriginal = ConfMgr.getInstance().isUserOriginalorAltHost(userZoomID);
        if (user.isPureCallInUser() || user.isH323User() || isOriginal) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }

        ZoomQAComponent comp = ConfMgr.getInstance().getQAComponent();
        if (comp == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        String userJid = comp.getUserJIDByNodeID(l);
        if (ZmStringUtils.isEmptyOrNull(userJid)) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        lastRequestTime = System.currentTimeMillis(); // 更新上次请求时间
        // Demotion uses the same JID path as promotion, with downgradeToAttendee as the command.
        boolean ret = ConfMgr.getInstance().downgradeToAttendee(userJid);
        if (!ret) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public final boolean isSupportAttendeeTalk() {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
        if (confContext != null) {
            // A missing conference context counts as unsupported.
            return confContext.isMMRSupportViewOnlyClient();
        }
        return false;
    }

    @Override
    public final MobileRTCSDKError allowAttendeeTalk(long userId) {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!InMeetingStateUtil.isSdkCallAllowed()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!InMeetingStateUtil.isWebinar()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!InMeetingStateUtil.isHostOrCoHost()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        // The QA buddy supplies the current talk permission; this path has no 500 ms throttle.
        ZoomQABuddy buddy = QABuddyUtils.getBuddyByNodeId(userId);
        if (buddy == null) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        // Rejected when the attendee can already talk.
        if (buddy.isAttendeeCanTalk()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        // The user id is forwarded unchanged as the target of the user command.
        boolean ret = ConfMgr.getInstance().handleUserCmd(30, userId);
        if (!ret) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public final MobileRTCSDKError disAllowAttendeeTalk(long userId) {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!InMeetingStateUtil.isSdkCallAllowed()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!InMeetingStateUtil.isWebinar()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!InMeetingStateUtil.isHostOrCoHost()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        ZoomQABuddy buddy = QABuddyUtils.getBuddyByNodeId(userId);
        if (buddy == null) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        if (!buddy.isAttendeeCanTalk()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        // The counterpart of allowAttendeeTalk, sent only when the attendee can currently talk.
        boolean ret = ConfMgr.getInstance().handleUserCmd(31, userId);
        if (!ret) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }
    // 上次升级/降级请求的时间（毫秒）
    public long lastRequestTime = 0;

    @Override
    public final void addListener(InMeetingWebinarListener l) {
        // Listeners receive callbacks on the SDK handler, never on the thread that raised the
        // native event.
        this.listeners.add(l);
    }

    @Override
    public final void removeListener(InMeetingWebinarListener l) {
        this.listeners.remove(l);
    }

    /**
     * Overrides only the two webinar-related callbacks; each re-posts its arguments to the SDK
     * handler before notifying listeners.
     */
    public SDKMeetingEventSinkUI.ISDKMeetingEventSinkUIListener meetingEventListener = new SDKMeetingEventSinkUI.SimpleSDKMeetingEventSinkUIListener() {
        @Override
        public final void onAllowDisallowStartVideoNotification(boolean b) {
            SdkHandlerHolder.getHandler().post(new Runnable() {
                @Override
                public final void run() {
                    notifyPanelistVideoStatus(b);
                }
            });
        }

        @Override
        public final void onAttendeeCanTalkStatusChanged(long userId, boolean isAlowed, boolean needPopDlg) {
            SdkHandlerHolder.getHandler().post(new Runnable() {
                @Override
                public final void run() {
                    notifyAttendeeAudioStatus(userId, isAlowed, needPopDlg);
                }
            });
        }
    };


    /**
     * Both overrides return true at once, before the posted dispatch has run, so the caller never
     * sees the dispatch outcome.
     */
    public SdkConfUIBridge.ISDKConfUIListener confUIListener = new SdkConfUIBridge.SimpleSDKConfUIListener() {

        @Override
        public final boolean onConfStatusChanged2(int cmd, long lParam) {
            SdkHandlerHolder.getHandler().post(new Runnable() {
                @Override
                public final void run() {
                    dispatchUserCmdResult(cmd, lParam);
                }
            });
            return true;
        }

        @Override
        public final boolean onUserStatusChanged(int status, long data, int reason) {
            SdkHandlerHolder.getHandler().post(new Runnable() {
                @Override
                public final void run() {
                    // The status is passed on as the command code and the reason is dropped.
                    dispatchSelfTalkStatus(status, data);
                }
            });
            return true;
        }
    };

    /**
     * Fires only for the local user: events for other users return false. A null status object
     * skips the self check and dispatches anyway. The posted Runnable discards the boolean result.
     */
    private boolean dispatchSelfTalkStatus(int cmd, long lParam) {
        if (InMeetingStateUtil.isInSilentMode()) {
            return true;
        }

        CmmConfStatus confStatus = ConfMgr.getInstance().getConfStatusObj();
        if (confStatus != null && !confStatus.isMyself(lParam)) {
            return false;
        }
        IListener[] releaseArray = listeners.getAll();
        if (releaseArray != null) {
            for (IListener iListener : releaseArray) {
                InMeetingWebinarListener l = (InMeetingWebinarListener) iListener;
                // Status values other than the two handled ones reach no listener.
                switch (cmd) {
                    case 30:
                        l.onSelfAllowTalkNotification();
                        break;
                    case 31:
                        l.onSelfDisallowTalkNotification();
                        break;
                }
            }
        }
        return true;
    }

    private void notifyPanelistVideoStatus(boolean isAllowed) {
        if (InMeetingStateUtil.isInSilentMode()) {
            return;
        }

        // View-only webinar clients get no panelist video notifications, in addition to the
        // silent-mode skip.
        if (InMeetingStateUtil.isWebinarViewOnly()) {
            return;
        }

        IListener[] releaseArray = listeners.getAll();
        if (releaseArray != null) {
            for (IListener iListener : releaseArray) {
                InMeetingWebinarListener l = (InMeetingWebinarListener) iListener;
                if (isAllowed) {
                    l.onAllowPanelistStartVideoNotification();
                } else {
                    l.onDisallowPanelistStartVideoNotification();
                }
            }
        }

    }

    /**
     * Forwards every talk-permission change, for any user id, with the dialog flag unchanged.
     */
    private void notifyAttendeeAudioStatus(long userId, boolean isAllowed, boolean needPopDlg) {
        if (InMeetingStateUtil.isInSilentMode()) {
            return;
        }

        if (InMeetingStateUtil.isWebinarViewOnly()) {
            return;
        }

        IListener[] releaseArray = listeners.getAll();
        if (releaseArray != null) {
            for (IListener iListener : releaseArray) {
                InMeetingWebinarListener l = (InMeetingWebinarListener) iListener;
                l.onAttendeeAudioStatusNotification(userId, isAllowed, needPopDlg);
            }
        }
    }

    private boolean dispatchUserCmdResult(int cmd, long lParam) {
        if (InMeetingStateUtil.isInSilentMode()) {
            return true;
        }
        // Only a host or co-host receives these command results.
        if (!InMeetingStateUtil.isHostOrCoHost()) {
            return true;
        }
        IListener[] releaseArray = listeners.getAll();
        if (releaseArray != null) {
            for (IListener iListener : releaseArray) {
                InMeetingWebinarListener l = (InMeetingWebinarListener) iListener;
                switch (cmd) {
                    case 28:
                        // Reads the chat setting when the Runnable runs rather than from the
                        // event, so a meeting that is no longer ready reports
                        // onDisallowAttendeeChatResult.
                        if (isAllowAttendeeChat()) {
                            l.onAllowAttendeeChatResult();
                        } else {
                            l.onDisallowAttendeeChatResult();
                        }
                        break;
                    case 110:
                        l.onPromptAttendee2PanelistResult(lParam);
                        break;
                    case 111:
                        l.onDepromptPanelist2AttendeeResult(lParam);
                        break;
                }
            }
        }
        return true;
    }



}

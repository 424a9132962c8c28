/*
 * Implements the in-meeting share controller on top of the conference manager's share session
 * object. Start methods check meeting readiness, webinar view-only mode and share-lock permission,
 * then ask the session to start or to prepare capture. Stop methods release local capture first
 * and then stop the session. The constructor registers a UI-bridge listener that drops the held
 * share view on conference status 1, forwards annotation events to the screen share controller,
 * and relays user statuses 63 and 64 to the registered share listeners.
 */
package us.zoom.sdk;

import android.content.Intent;

import com.belrozo.annotate.AnnoHelper;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.SdkConfUIBridge;
import com.belrozo.videobox.confapp.ShareSessionMgr;
import com.belrozo.videobox.sdk.ConfUiHelper;
import com.belrozo.videobox.sdk.SdkScreenShareController;
import com.belrozo.videobox.share.ShareScreenStateHelper;

import us.zoom.androidlib.data.ListenerList;
import us.zoom.androidlib.util.IListener;

public final class InMeetingShareControllerImpl implements InMeetingShareController {
    /**
     * Set only by startShareViewContent and cleared by stopShareView or by conference status 1;
     * while it is set, another view share is refused.
     */
    public MobileRTCShareView shareView;
    /**
     * Every entry is cast to InMeetingShareListener when user statuses are dispatched.
     */
    public ListenerList listeners;
    /**
     * Registered with the UI bridge at the end of the constructor, after shareView and listeners
     * are set, so early callbacks see initialized fields.
     */
    public SdkConfUIBridge.ISDKConfUIListener confUiListener;

    public InMeetingShareControllerImpl() {
        this.listeners = new ListenerList();
        this.shareView = null;
        this.confUiListener = new SdkConfUIBridge.SimpleSDKConfUIListener() {
            @Override
            public final boolean onUserStatusChanged(final int n, final long n2, final int n3) {
                // The bridge receives the dispatcher's result, which is false for an unknown user
                // unless the status is 63.
                return dispatchUserStatus(n, n2);
            }

            @Override
            public final boolean onConfStatusChanged2(final int n, final long n2) {
                // Only status 1 acts here: it stops the view and nulls the field so a new
                // startShareViewContent is accepted; every status returns true.
                if (n == 1 && InMeetingShareControllerImpl.this.shareView != null) {
                    InMeetingShareControllerImpl.this.shareView.stop();
                    InMeetingShareControllerImpl.this.shareView= null;
                }
                return true;
            }

            @Override
            public final void onAnnotateStartedUp(final boolean shutDown, final long n) {
                // Forwarded only under the customized SDK UI and while isSharingScreen holds,
                // which in turn requires share status 2.
                if (ConfUiHelper.isCustomizedSdkUi() && InMeetingShareControllerImpl.this.isSharingScreen()) {
                    SdkScreenShareController.getInstance().onAnnotateStartedUp(shutDown, n);
                }
            }

            @Override
            public final void onAnnotateShutDown() {
                if (ConfUiHelper.isCustomizedSdkUi() && InMeetingShareControllerImpl.this.isSharingScreen()) {
                    SdkScreenShareController.getInstance().onAnnotateShutDown();
                }
            }
        };
        SdkConfUIBridge.getInstance().addListener(this.confUiListener);
    }

    @Override
    public final boolean isOtherSharing() {
        // Passes false to isMeetingReady, unlike the other checks here; otherwise true only for
        // share status 3.
        if (!InMeetingStateUtil.isMeetingReady(false)) {
            return false;
        }
        final ShareSessionMgr shareObj = ConfMgr.getInstance().getShareObj();
        if (shareObj == null) {
            return false;
        }
        return 3 == shareObj.getShareStatus();
    }

    @Override
    public final MobileRTCSDKError startShareViewSession() {
        // Guards run in a fixed order and the first failure picks the code, so a meeting that is
        // not ready reports WRONG_USEAGE even when permission would also fail.
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (InMeetingStateUtil.isWebinarViewOnly()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        if (!this.canStartShare()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        final ShareSessionMgr shareObj = ConfMgr.getInstance().getShareObj();
        if (shareObj == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        // After a successful start the share object is fetched again and the attendee annotation
        // setting from AnnoHelper is applied; a null refetch still reports success.
        if (shareObj.startShare()) {
            final ShareSessionMgr currentShareObj = ConfMgr.getInstance().getShareObj();
            if (currentShareObj != null) {
                currentShareObj.DisableAttendeeAnnotationForMySharedContent(AnnoHelper.getInstance().getAttendeeAnnotateDisable());
            }
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }
        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public final MobileRTCSDKError stopShareView() {
        // The local view is stopped before any meeting checks, so it is released even when the
        // call then returns an error.
        if (this.shareView != null) {
            this.shareView.stop();
            this.shareView = null;
        }
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (InMeetingStateUtil.isWebinarViewOnly()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        if (stopShareSession()) {
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }
        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public final MobileRTCSDKError startShareViewContent(final MobileRTCShareView shareView) {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (InMeetingStateUtil.isWebinarViewOnly()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        if (!this.canStartShare()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        // A held view makes this return INVALID_PARAMETER without touching the current one.
        if (this.shareView != null) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        // The view is stored and started even when prepareCapture fails; the caller then gets
        // OTHER_ERROR while shareView stays set, so stopShareView is needed before retrying.
        this.shareView = shareView;
        final boolean prepareCapture = prepareCapture();
        shareView.start(true);
        if (prepareCapture) {
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }
        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public final MobileRTCSDKError startShareScreenSession(final Intent intent) {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (InMeetingStateUtil.isWebinarViewOnly()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        if (!this.canStartShare()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        // The intent is checked after the permission guards, so a null intent on a locked share
        // reports NO_PERMISSION.
        if (intent == null) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        // The session start repeats the same guards; the intent reaches the screen controller only
        // after the session starts, and any failure collapses to OTHER_ERROR.
        if (this.startShareViewSession() == MobileRTCSDKError.SDKERR_SUCCESS) {
            SdkScreenShareController.getInstance().startScreenShare(intent);
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }
        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public final MobileRTCSDKError stopShareScreen() {
        // Screen capture stops before the meeting checks, as in stopShareView.
        if (SdkScreenShareController.getInstance().isScreenSharing()) {
            SdkScreenShareController.getInstance().stopScreenShare();
        }
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (InMeetingStateUtil.isWebinarViewOnly()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        if (stopShareSession()) {
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }
        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public final MobileRTCSDKError startShareScreenContent() {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (InMeetingStateUtil.isWebinarViewOnly()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        if (!this.canStartShare()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        final boolean prepareCapture = prepareCapture();
        // The content-started notice is sent only while screen sharing is active; the returned
        // code depends solely on prepareCapture.
        if (SdkScreenShareController.getInstance().isScreenSharing()) {
            SdkScreenShareController.getInstance().onShareContentStarted();
        }
        if (prepareCapture) {
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }
        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public final MobileRTCSDKError lockShare(final boolean b) {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        final CmmUser myself = ConfMgr.getInstance().getMyself();
        if (myself == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        // Only a host or co-host may change the lock; true sends conference command 82 and false
        // sends 83.
        if (!myself.isHost() && !myself.isCoHost()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        if (ConfMgr.getInstance().handleConfCmd(b ? 82 : 83)) {
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }
        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public final boolean isSharingScreen() {
        // Requires share status 2 plus either the screen share controller or the share-state
        // helper reporting sharing.
        return InMeetingStateUtil.isMeetingReady(true) && this.isSharingOut() && (SdkScreenShareController.getInstance().isScreenSharing() || ShareScreenStateHelper.getInstance().isSharing());
    }

    @Override
    public final boolean isShareLocked() {
        return InMeetingStateUtil.isMeetingReady(true) && ConfMgr.getInstance().isShareLocked();
    }

    @Override
    public final boolean isSharingOut() {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        final ShareSessionMgr shareObj = ConfMgr.getInstance().getShareObj();
        if (shareObj == null) {
            return false;
        }
        return 2 == shareObj.getShareStatus();
    }

    @Override
    public final void addListener(final InMeetingShareListener inMeetingShareListener) {
        this.listeners.add(inMeetingShareListener);
    }

    @Override
    public final void removeListener(final InMeetingShareListener inMeetingShareListener) {
        this.listeners.remove(inMeetingShareListener);
    }

    @Override
    public final boolean isSenderSupportAnnotation(final long n) {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        final ShareSessionMgr shareObj = ConfMgr.getInstance().getShareObj();
        // False when the meeting is not ready or there is no share object; otherwise the session
        // answers for sender id n.
        return shareObj != null && shareObj.senderSupportAnnotation(n);
    }

    public static boolean stopShareSession() {
        final ShareSessionMgr shareObj = ConfMgr.getInstance().getShareObj();
        // Used by both stop methods; false when there is no share object, otherwise the session's
        // stop result.
        return shareObj != null && shareObj.stopShare();
    }

    private boolean dispatchUserStatus(final int status, final long userId) {
        // In silent mode every status is reported as handled and no listener is called.
        if (InMeetingStateUtil.isInSilentMode()) {
            return true;
        }
        final long nodeId = getUserNodeId(userId);
        // An unknown user aborts with false except for status 63, which still dispatches: for
        // example, user id 7 not found with status 63 calls onShareActiveUser(-1).
        if (nodeId == -1L && status != 63) {
            return false;
        }
        final IListener[] all = this.listeners.getAll();
        if (all != null) {
            for (final IListener listener : all) {
                // Only 63 and 64 reach listeners; any other status calls nothing and still returns
                // true.
                switch (status) {
                    case 63: {
                        ((InMeetingShareListener)listener).onShareActiveUser(nodeId);
                        continue;
                    }
                    case 64: {
                        ((InMeetingShareListener)listener).onShareUserReceivingStatus(nodeId);
                        continue;
                    }
                }
            }
        }
        return true;
    }

    public static boolean prepareCapture() {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        final ShareSessionMgr shareObj = ConfMgr.getInstance().getShareObj();
        return shareObj != null && shareObj.setCaptureObjectForSDK(false);
    }

    public static long getUserNodeId(final long userId) {
        final CmmUser userById = ConfMgr.getInstance().getUserById(userId);
        if (userById != null) {
            return userById.getNodeId();
        }
        // Value -1 marks a user id with no matching user; dispatchUserStatus tests for it.
        return -1L;
    }

    private boolean canStartShare() {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        // Unlocked share lets anyone start. When locked, a host, co-host or BO moderator may
        // start, and a missing self user denies.
        if (this.isShareLocked()) {
            final boolean hostOrCoHost = InMeetingStateUtil.isHostOrCoHost();
            final CmmUser myself = ConfMgr.getInstance().getMyself();
            if (myself == null) {
                return false;
            }
            if (!hostOrCoHost && !myself.isBOModerator()) {
                return false;
            }
        }
        return true;
    }
}

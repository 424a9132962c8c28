/*
 * Gives access to remote control of a shared screen through the conference share manager, and
 * relays remote-control user events to registered listeners. The constructor registers a bridge
 * listener whose user status callbacks go to dispatchUserStatusChanged, which looks up the user
 * and notifies every listener for the two event codes it handles. Every command checks that the
 * meeting is ready and that a share manager exists, returning OTHER_ERROR if not. It then forwards
 * its arguments to the share manager and maps a false result to NO_PERMISSION. Queries return
 * false under the same unavailable conditions.
 */
package us.zoom.sdk;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.SdkConfUIBridge;
import com.belrozo.videobox.confapp.ShareSessionMgr;

import us.zoom.androidlib.data.ListenerList;
import us.zoom.androidlib.util.IListener;

public final class InMeetingRemoteControlImpl implements InMeetingRemoteController {
    /**
     * Filled only by addListener, so dispatch can cast each entry to
     * InMeetingRemoteControlListener.
     */
    public ListenerList listeners;
    public SdkConfUIBridge.ISDKConfUIListener confUiListener;

    public InMeetingRemoteControlImpl() {
        this.listeners = new ListenerList();
        // The bridge callback drops its currentAction argument; only the event code and the user
        // id reach dispatch.
        this.confUiListener = new SdkConfUIBridge.SimpleSDKConfUIListener() {
            @Override
            public final boolean onUserStatusChanged(int event, long userId, int currentAction) {
                return InMeetingRemoteControlImpl.dispatchUserStatusChanged(InMeetingRemoteControlImpl.this, event, userId);
            }
        };
        // Registered at construction, before any listener can be added.
        SdkConfUIBridge.getInstance().addListener(this.confUiListener);
    }

    /**
     * Returns -1 when no user with that id is known; dispatch treats -1 as its not-found marker.
     */
    public static long getUserNodeId(long userId) {
        CmmUser user = ConfMgr.getInstance().getUserById(userId);
        if (user != null) {
            return user.getNodeId();
        }
        return -1;
    }

    /**
     * Applies the same logic as dispatchUserStatusChanged to this instance.
     */
    private boolean handleUserStatusChanged(int event, long userId) {
        if (InMeetingStateUtil.isInSilentMode()) {
            return true;
        }
        long nodeId = getUserNodeId(userId);
        if (nodeId == -1 && event != 63) {
            return false;
        }
        IListener[] allListeners = this.listeners.getAll();
        if (allListeners != null) {
            for (IListener listener : allListeners) {
                InMeetingRemoteControlListener l = (InMeetingRemoteControlListener) listener;
                switch (event) {
                    case 67:
                        l.onUserGetRemoteControlPrivilege(userId);
                        break;
                    case 68:
                        l.remoteControlStarted(userId);
                        break;
                }
            }
        }
        return true;
    }

    @Override
    public final void addListener(InMeetingRemoteControlListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public final MobileRTCSDKError grabRemoteControl() {
        // An unready meeting yields OTHER_ERROR here rather than the WRONG_USEAGE used by the
        // recording and streaming commands. Any false result from the share manager is reported as
        // NO_PERMISSION, whatever its cause.
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        ShareSessionMgr shareSessionMgr = ConfMgr.getInstance().getShareObj();
        if (shareSessionMgr == null) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        // Requests control for the local user's own node id, so the local user must exist at this
        // point.
        if (!shareSessionMgr.grabRemoteControl(ConfMgr.getInstance().getMyself().getNodeId())) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public final boolean hasRemoteControlPrivilegeWithUserId(long userId) {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        ShareSessionMgr shareSessionMgr = ConfMgr.getInstance().getShareObj();
        if (shareSessionMgr == null) {
            return false;
        }
        // The user id is passed straight through without being converted to a node id.
        return shareSessionMgr.hasRemoteControlPrivilegeWithUserId(userId);
    }

    @Override
    public final boolean isRemoteController() {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        ShareSessionMgr shareSessionMgr = ConfMgr.getInstance().getShareObj();
        if (shareSessionMgr == null) {
            return false;
        }
        // Asks about the local user's node id, not a user id.
        return shareSessionMgr.isRemoteController(ConfMgr.getInstance().getMyself().getNodeId());
    }

    @Override
    public final MobileRTCSDKError remoteControlCharInput(String chars) {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        ShareSessionMgr shareSessionMgr = ConfMgr.getInstance().getShareObj();
        if (shareSessionMgr == null) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        // The text here, and the coordinates in the scroll, tap, press and move methods below, are
        // forwarded unchanged; no range or empty checks are done in this class.
        if (!shareSessionMgr.remoteControlCharInput(chars)) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public final MobileRTCSDKError remoteControlDoubleScroll(float x, float y) {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        ShareSessionMgr shareSessionMgr = ConfMgr.getInstance().getShareObj();
        if (shareSessionMgr == null) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        if (!shareSessionMgr.remoteControlDoubleScroll(x, y)) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public final MobileRTCSDKError remoteControlDoubleTap(float x, float y) {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        ShareSessionMgr shareSessionMgr = ConfMgr.getInstance().getShareObj();
        if (shareSessionMgr == null) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        if (!shareSessionMgr.remoteControlDoubleTap(x, y)) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public final MobileRTCSDKError remoteControlKeyInput(MobileRTCRemoteControlInputType inputType) {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        ShareSessionMgr shareSessionMgr = ConfMgr.getInstance().getShareObj();
        if (shareSessionMgr == null) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        int remoteKey = 0;
        // Only the Return input type maps to key code 1; every other input type is sent as 0.
        switch (inputType) {
            case MobileRTCRemoteControl_Return:
                remoteKey = 1;
                break;
            default:
                break;
        }
        if (!shareSessionMgr.remoteControlKeyInput(remoteKey)) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public final MobileRTCSDKError remoteControlLongPress(float x, float y) {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        ShareSessionMgr shareSessionMgr = ConfMgr.getInstance().getShareObj();
        if (shareSessionMgr == null) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        if (!shareSessionMgr.remoteControlLongPress(x, y)) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public final MobileRTCSDKError remoteControlSingleMove(float x, float y) {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        ShareSessionMgr shareSessionMgr = ConfMgr.getInstance().getShareObj();
        if (shareSessionMgr == null) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        if (!shareSessionMgr.remoteControlSingleMove(x, y)) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public final MobileRTCSDKError remoteControlSingleTap(float x, float y) {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        ShareSessionMgr shareSessionMgr = ConfMgr.getInstance().getShareObj();
        if (shareSessionMgr == null) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        if (!shareSessionMgr.remoteControlSingleTap(x, y)) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public final void removeListener(InMeetingRemoteControlListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public final MobileRTCSDKError startRemoteControl() {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        ShareSessionMgr shareSessionMgr = ConfMgr.getInstance().getShareObj();
        if (shareSessionMgr == null) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        // Takes no user or node id; the share manager's boolean becomes either SUCCESS or
        // NO_PERMISSION.
        if (!shareSessionMgr.startRemoteControl()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    /**
     * Returns true without notifying anyone in silent mode. An unknown user (node id -1) stops the
     * event with false unless the event is 63, and 63 matches no case below, so it reaches no
     * listener. Event 67 reports that the user got the remote-control privilege, and 68 that
     * remote control started.
     */
    public static boolean dispatchUserStatusChanged(InMeetingRemoteControlImpl inMeetingRemoteControlImpl, int event, long userId) {
        if (InMeetingStateUtil.isInSilentMode()) {
            return true;
        }
        long nodeId = getUserNodeId(userId);
        // The node id is used only for this existence check; listeners receive the original user
        // id.
        if (nodeId == -1 && event != 63) {
            return false;
        }
        IListener[] allListeners = inMeetingRemoteControlImpl.listeners.getAll();
        if (allListeners != null) {
            for (IListener listener : allListeners) {
                InMeetingRemoteControlListener l = (InMeetingRemoteControlListener) listener;
                // Events other than 67 and 68 pass through the switch with no callback but still
                // return true.
                switch (event) {
                    case 67:
                        l.onUserGetRemoteControlPrivilege(userId);
                        break;
                    case 68:
                        l.remoteControlStarted(userId);
                        break;
                }
            }
        }
        return true;
    }
}

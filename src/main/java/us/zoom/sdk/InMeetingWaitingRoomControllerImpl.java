/*
 * Relays waiting-room join and leave events to registered listeners and lets a host or co-host
 * list, inspect, admit or move users into the waiting room. Events arrive through a listener
 * registered on the SdkConfUIBridge singleton at construction, are posted to the main-thread
 * handler, and are filtered before being dispatched. The filter drops events about the local user,
 * about hosts or co-hosts, and any event when the local user cannot manage the waiting room.
 * canManageWaitingRoom gates almost every query and action, so a participant without host or
 * co-host rights receives null or NO_PERMISSION.
 */
package us.zoom.sdk;

import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.SdkConfUIBridge;
import com.belrozo.videobox.sdk.MainThreadHandler;

import java.util.List;

import us.zoom.androidlib.data.ListenerList;
import us.zoom.androidlib.util.IListener;

public final class InMeetingWaitingRoomControllerImpl implements InMeetingWaitingRoomController {
    /**
     * Both callbacks post the dispatch to the main-thread handler instead of calling listeners
     * directly, and they always return true.
     */
    public SdkConfUIBridge.ISDKConfUIListener uiListener = new SdkConfUIBridge.SimpleSDKConfUIListener() {
        @Override
        public boolean onWaitingRoomUserJoinEvent(long userId) {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    InMeetingWaitingRoomControllerImpl.notifyWaitingRoomEvent(InMeetingWaitingRoomControllerImpl.this, 0, userId);
                }
            });
            return true;
        }

        @Override
        public boolean onWaitingRoomUserLeftEvent(long userId) {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    InMeetingWaitingRoomControllerImpl.notifyWaitingRoomEvent(InMeetingWaitingRoomControllerImpl.this, 1, userId);
                }
            });
            return true;
        }
    };
    /**
     * Holds InMeetingWaitingRoomListener instances added through addListener; entries are cast to
     * that type when events are dispatched.
     */
    public ListenerList listeners = new ListenerList();

    public InMeetingWaitingRoomControllerImpl() {
        // Registration happens in the constructor, so events flow as soon as the controller
        // exists.
        SdkConfUIBridge.getInstance().addListener(this.uiListener);
    }

    // event 0: user joined the waiting room, event 1: user left it
    private boolean handleWaitingRoomEvent(int event, long userId) {
        CmmUser userById = ConfMgr.getInstance().getUserById(userId);
        CmmUser myself = ConfMgr.getInstance().getMyself();
        // Events about the local user or about a host or co-host are swallowed, and so are all
        // events while the local user is not available.
        if (myself == null || userId == myself.getNodeId()) {
            return true;
        }
        if (userById != null && userById.isHostCoHost()) {
            return true;
        }
        if (userById != null) {
            // The reported id is replaced by the node id from the user record when the record is
            // found.
            userId = userById.getNodeId();
        }
        // Listeners are notified only while the local user can manage the waiting room, so events
        // are silently dropped otherwise.
        if (canManageWaitingRoom()) {
            IListener[] all = this.listeners.getAll();
            if (all != null) {
                int length = all.length;
                for (int i = 0; i < length; i++) {
                    InMeetingWaitingRoomListener inMeetingWaitingRoomListener = (InMeetingWaitingRoomListener) all[i];
                    if (event == 0) {
                        inMeetingWaitingRoomListener.onWatingRoomUserJoin(userId);
                    } else if (event == 1) {
                        inMeetingWaitingRoomListener.onWatingRoomUserLeft(userId);
                    }
                }
            }
        }
        return true;
    }

    public static boolean canManageWaitingRoom() {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        CmmUser myself = ConfMgr.getInstance().getMyself();
        // True only when the meeting is ready, the local user is known, is host or co-host, and is
        // not in silent mode.
        return (myself == null || (!myself.isHost() && !myself.isCoHost()) || myself.inSilentMode()) ? false : true;
    }

    // event 0: user joined the waiting room, event 1: user left it
    public static boolean notifyWaitingRoomEvent(InMeetingWaitingRoomControllerImpl controller, int event, long userId) {
        CmmUser userById = ConfMgr.getInstance().getUserById(userId);
        CmmUser myself = ConfMgr.getInstance().getMyself();
        // An event passes only if the local user is known, the event is not about the local user,
        // and the target is unknown or not a host or co-host.
        if (myself != null && userId != myself.getNodeId() && (userById == null || !userById.isHostCoHost())) {
            if (userById != null) {
                userId = userById.getNodeId();
            }
            // Event 0 calls the join callback and event 1 the leave callback; any other value
            // reaches no callback.
            if (canManageWaitingRoom()) {
                IListener[] all = controller.listeners.getAll();
                if (all != null) {
                    int length = all.length;
                    for (int i = 0; i < length; i++) {
                        InMeetingWaitingRoomListener inMeetingWaitingRoomListener = (InMeetingWaitingRoomListener) all[i];
                        if (event == 0) {
                            inMeetingWaitingRoomListener.onWatingRoomUserJoin(userId);
                        } else if (event == 1) {
                            inMeetingWaitingRoomListener.onWatingRoomUserLeft(userId);
                        }
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void addListener(InMeetingWaitingRoomListener l) {
        this.listeners.add(l);
    }

    @Override
    public List<Long> getWaitingRoomUserLst() {
        // Returns null, not an empty list, when the caller lacks management rights.
        if (!canManageWaitingRoom()) {
            return null;
        }
        return SdkConfUIBridge.getInstance().geWatingRoomList();
    }

    @Override
    public InMeetingUserInfo getWaitingRoomUserInfoByID(long userId) {
        if (!canManageWaitingRoom()) {
            return null;
        }
        CmmUser userById = ConfMgr.getInstance().getUserById(userId);
        if (userById == null) {
            return null;
        }
        return InMeetingStateUtil.buildUserInfo(userById);
    }

    @Override
    public MobileRTCSDKError admitToMeeting(long userId) {
        if (!canManageWaitingRoom()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        CmmUser userById = ConfMgr.getInstance().getUserById(userId);
        // Admitting needs a user whose inSilentMode() is true, while putInWaitingRoom needs one
        // whose inSilentMode() is false; the opposite state gives WRONG_USEAGE.
        if (userById == null || !userById.inSilentMode()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        // The user command's boolean result decides SUCCESS or OTHER_ERROR.
        if (ConfMgr.getInstance().handleUserCmd(48, userId)) {
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }
        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public MobileRTCSDKError putInWaitingRoom(long userId) {
        if (!canManageWaitingRoom()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        CmmUser userById = ConfMgr.getInstance().getUserById(userId);
        if (userById == null || userById.inSilentMode()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (ConfMgr.getInstance().handleUserCmd(47, userId)) {
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }
        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public void removeListener(InMeetingWaitingRoomListener l) {
        this.listeners.remove(l);
    }

    @Override
    public boolean isSupportWaitingRoom() {
        CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
        return confContext != null && confContext.isMeetingSupportSilentMode();
    }

    @Override
    public MobileRTCSDKError enableWaitingRoomOnEntry(boolean isEnable) {
        if (!canManageWaitingRoom()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        // Once the permission check passes, SUCCESS is returned without checking the outcome of
        // the setter.
        ConfMgr.getInstance().setPutOnHoldOnEntry(isEnable);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public boolean isWaitingRoomOnEntryFlagOn() {
        // Reading the flag needs neither management rights nor a ready meeting.
        return ConfMgr.getInstance().isPutOnHoldOnEntryOn();
    }

    @Override
    public boolean isSupportWaitingRoomUponEntryFeature() {
        CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
        return confContext != null && confContext.supportPutUserinWaitingListUponEntryFeature();
    }
}

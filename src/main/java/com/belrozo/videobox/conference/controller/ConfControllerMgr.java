/*
 * Receives native conference callbacks on the main thread and passes each one to
 * ConfStatusDispatcher and ConfContextMgr, in an order that depends on the message type. The
 * single shared instance holds the set of command codes that are still handled in silent mode.
 * While MeetingModeUtils reports silent mode, command-status messages whose code is outside that
 * set are dropped. Each listener method throws IllegalThreadStateException when it is called off
 * the main thread. Layout and immersive command codes return true early, so neither consumer sees
 * them.
 */
package com.belrozo.videobox.conference.controller;

import com.belrozo.videobox.common.process.ProcessStatusMonitor;
import com.belrozo.videobox.conference.model.ConfNativeListener;
import com.belrozo.videobox.conference.model.ConfStartEvent;
import com.belrozo.videobox.conference.model.event.CmdResult;
import com.belrozo.videobox.conference.model.event.ConfirmMeetingInfo;
import com.belrozo.videobox.conference.model.event.ConfirmMeetingStatusResult;
import com.belrozo.videobox.conference.model.event.MyVideoDeviceRunResult;
import com.belrozo.videobox.conference.model.message.ConfNativeMsg;
import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType;
import com.belrozo.videobox.conference.context.ConfContextMgr;
import com.belrozo.videobox.conference.state.ConfStatusDispatcher;
import com.belrozo.videobox.conference.state.ImmersiveStatusMgr;
import com.belrozo.videobox.conference.state.VideoStatusMgr;
import com.belrozo.videobox.utils.meeting.MeetingModeUtils;

import java.util.HashSet;

import us.zoom.androidlib.util.ZMLog;
import us.zoom.androidlib.utils.ZmAppUtils;

public final class ConfControllerMgr implements ConfBlockingLifecycle, ConfNativeListener {
    /**
     * Created eagerly when the class loads and returned by getInstance.
     */
    public static ConfControllerMgr INSTANCE = new ConfControllerMgr();
    public static final String TAG = "ZmConfControllerMgr";

    // Commands that are still processed while the meeting is in silent mode.
    public final HashSet<Integer> silentModeAllowedCmds = new HashSet<>();

    @Override // com.belrozo.videobox.conference.controller.ConfBlockingLifecycle
    public final boolean isBlocking() {
        return false;
    }

    public ConfControllerMgr() {
        // Seeds the silent-mode allow-list with eight codes; processConfCmdStatus checks each
        // CmdResult's cmd against them.
        this.silentModeAllowedCmds.add(2);
        this.silentModeAllowedCmds.add(0);
        this.silentModeAllowedCmds.add(1);
        this.silentModeAllowedCmds.add(8);
        this.silentModeAllowedCmds.add(39);
        this.silentModeAllowedCmds.add(104);
        this.silentModeAllowedCmds.add(143);
        this.silentModeAllowedCmds.add(176);
    }

    public static ConfControllerMgr getInstance() {
        return INSTANCE;
    }

    public static void postStartEvent() {
        // Each call registers a fresh ConfStartEvent with ProcessStatusMonitor.
        ProcessStatusMonitor.getInstance().addListener(new ConfStartEvent());
    }

    @Override // com.belrozo.videobox.conference.model.ConfNativeListener
    public final boolean onUserStatusChanged(final int cmd, final long userId, final int flag) {
        ZMLog.i(TAG, "onUserStatusChanged, cmd=%d, userId=%d", Integer.valueOf(cmd), Long.valueOf(userId));
        // Off the main thread, control falls through to the throw at the end.
        if (ZmAppUtils.isMainThread()) {
            ImmersiveStatusMgr.getInstance();
            // Codes 84 and 85 are swallowed here: the method returns true without notifying the
            // dispatcher or the context manager.
            if (ImmersiveStatusMgr.isLayoutCmd(cmd)) {
                return true;
            }
            ConfStatusDispatcher.getInstance();
            // The dispatcher sees the status change before ConfContextMgr does.
            ConfStatusDispatcher.onUserStatusChanged(cmd, userId, flag);
            ConfContextMgr.getInstance().onUserStatusChanged(cmd, userId, flag);
            ZMLog.i(TAG, "onUserStatusChanged end", new Object[0]);
            return true;
        }
        throw new IllegalThreadStateException("onUserStatusChanged is not called from main thread");
    }

    @Override // com.belrozo.videobox.conference.model.ConfNativeListener
    public final boolean onUserEvent(final int eventType, final long userId, final long uuid, final int flag) {
        ZMLog.i(TAG, "onUserEvent, eventType=%d, userId=%d, uuid=%d, flag=%d", Integer.valueOf(eventType), Long.valueOf(userId), Long.valueOf(uuid), Integer.valueOf(flag));
        if (ZmAppUtils.isMainThread()) {
            // The dispatcher gets only the event type and user id; ConfContextMgr also receives
            // uuid and flag.
            ConfStatusDispatcher.getInstance().onUserEvent(eventType, userId);
            ConfContextMgr.getInstance().onUserEvent(eventType, userId, uuid, flag);
            ZMLog.i(TAG, "onUserEvent end", new Object[0]);
            return true;
        }
        throw new IllegalThreadStateException("onUserEvent is not called from main thread");
    }

    @Override // com.belrozo.videobox.conference.model.ConfNativeListener
    public final <T> boolean onConfNativeMsg(ConfNativeMsg<T> confNativeMsg) {
        // toString runs before the thread check, so a null message throws NullPointerException
        // rather than the thread exception.
        ZMLog.d(TAG, "onConfNativeMsg, msg=%s", confNativeMsg.toString());
        if (ZmAppUtils.isMainThread()) {
            T data = confNativeMsg.getData();
            ZmConfNativeMsgType type = confNativeMsg.getType();
            if (type == ZmConfNativeMsgType.CONF_STATUS_CHANGED) {
                // Data of the wrong type yields false and is not forwarded; for example,
                // CONF_STATUS_CHANGED carrying a String returns false.
                return data instanceof Integer ? processConfStatus(confNativeMsg, ((Integer) data).intValue()) : false;
            } else if (type == ZmConfNativeMsgType.CONF_CMD_STATUS_CHANGED) {
                return data instanceof CmdResult ? processConfCmdStatus(confNativeMsg, (CmdResult) data) : false;
            } else if (type == ZmConfNativeMsgType.DEVICE_STATUS_CHANGED) {
                if (!(data instanceof CmdResult)) {
                    return false;
                }
                // Device-status messages are dropped with false in silent mode, and unlike command
                // status there is no allow-list exception.
                if (MeetingModeUtils.isInSilentMode()) {
                    return false;
                }
                ConfContextMgr.getInstance().onConfNativeMsg(confNativeMsg);
                return true;
            } else if (type == ZmConfNativeMsgType.LAUNCH_CONF_PARAM_READY) {
                // The dispatcher is told first; the method then reaches the final return true.
                ConfStatusDispatcher.getInstance().onLaunchConfParamReady();
                ConfContextMgr.getInstance().onConfNativeMsg(confNativeMsg);
            } else if (type == ZmConfNativeMsgType.PT_ASK_TO_LEAVE) {
                // Non-Integer data skips all forwarding but still returns true.
                if (data instanceof Integer) {
                    Integer num = (Integer) data;
                    ZMLog.i(TAG, "onPTAskToLeave, reason=%d", num);
                    // When the dispatcher intercepts the reason, both ConfContextMgr and
                    // onPTAskToLeave are skipped.
                    if (ConfStatusDispatcher.getInstance().interceptPTAskToLeave(num.intValue())) {
                        return true;
                    }
                    ConfContextMgr.getInstance().onConfNativeMsg(confNativeMsg);
                    ConfStatusDispatcher.getInstance().onPTAskToLeave(num.intValue());
                }
            } else if (type == ZmConfNativeMsgType.JB_CONFIRM_MEETING_INFO) {
                if (data instanceof ConfirmMeetingInfo) {
                    // Both confirm-meeting types notify the dispatcher and then return
                    // ConfContextMgr's own result; mismatched data falls through to true without
                    // being forwarded.
                    ConfStatusDispatcher.getInstance().onConfirmMeetingReceived();
                    return ConfContextMgr.getInstance().onConfNativeMsg(confNativeMsg);
                }
            } else if (type == ZmConfNativeMsgType.JB_CONFIRM_MEETING_STATUS) {
                if (data instanceof ConfirmMeetingStatusResult) {
                    ConfStatusDispatcher.getInstance().onConfirmMeetingReceived();
                    return ConfContextMgr.getInstance().onConfNativeMsg(confNativeMsg);
                }
            } else if (type == ZmConfNativeMsgType.MY_VIDEO_DEVICE_RUN_STARTED) {
                if (data instanceof MyVideoDeviceRunResult) {
                    VideoStatusMgr.getInstance();
                    // The render is updated before ConfContextMgr sees the message.
                    VideoStatusMgr.onMyVideoDeviceRun((MyVideoDeviceRunResult) data);
                    return ConfContextMgr.getInstance().onConfNativeMsg(confNativeMsg);
                }
            } else {
                // Any other type goes straight to ConfContextMgr; its result is ignored and true
                // is returned.
                ConfContextMgr.getInstance().onConfNativeMsg(confNativeMsg);
            }
            return true;
        }
        throw new IllegalThreadStateException("onConfNativeMsg is not called from main thread");
    }

    /**
     * ConfContextMgr handles the message before the dispatcher receives the status integer; the
     * method always returns true.
     */
    public static <T> boolean processConfStatus(ConfNativeMsg<T> confNativeMsg, int i) {
        ZMLog.i(TAG, "start processConfStatus, status=%d", Integer.valueOf(i));
        ConfContextMgr.getInstance().onConfNativeMsg(confNativeMsg);
        ConfStatusDispatcher.getInstance();
        ConfStatusDispatcher.onConfStatusChanged(i);
        ZMLog.i(TAG, "end processConfStatus", new Object[0]);
        return true;
    }

    private <T> boolean processConfCmdStatus(ConfNativeMsg<T> confNativeMsg, CmdResult cmdResult) {
        int cmd = cmdResult.getCmd();
        ZMLog.i(TAG, "start processConfCmdStatus isInSilentMode =%b", Boolean.valueOf(MeetingModeUtils.isInSilentMode()));
        // For example, in silent mode cmd 8 passes, while cmd 9 is not in the set and returns
        // false; outside silent mode every cmd passes.
        if (MeetingModeUtils.isInSilentMode() && !this.silentModeAllowedCmds.contains(Integer.valueOf(cmd))) {
            ZMLog.i(TAG, "processConfCmdStatus need not process the cmd=%d", Integer.valueOf(cmd));
            return false;
        }
        ImmersiveStatusMgr.getInstance();
        // Codes 177 to 180 stop here with true, and no consumer sees them.
        if (ImmersiveStatusMgr.isImmerseCmd(cmdResult)) {
            return true;
        }
        // The dispatcher brackets ConfContextMgr: pre-processing runs before the message is
        // handled and post-processing after, so this order must be kept.
        ConfStatusDispatcher.getInstance().preProcessConfCmdStatus(cmdResult);
        ConfContextMgr.getInstance().onConfNativeMsg(confNativeMsg);
        ConfStatusDispatcher.getInstance().postProcessConfCmdStatus(cmdResult);
        ZMLog.i(TAG, "end processConfCmdStatus", new Object[0]);
        return true;
    }
}

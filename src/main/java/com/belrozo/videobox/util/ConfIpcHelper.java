/*
 * Calls the conference service held by VideoBoxApplication across process boundaries, and sends
 * conference-related broadcasts through ZmConfBroadCastReceiver. Each boolean IPC wrapper first
 * checks that the application and its ConfService2 exist, throwing ZMIllegalStateException if
 * either is missing, and then forwards the call. An IllegalStateException whose message equals
 * ipcTimeoutMessage becomes a checked TimeoutException, and any other IllegalStateException is
 * rethrown unchanged. Each broadcast method wraps an event in a BroadcastMessage with a fixed
 * integer code, using getNonNullInstance instead of a null check. All operations are static, so
 * calls share no per-instance state.
 */
package com.belrozo.videobox.util;

import android.os.RemoteException;

import com.belrozo.videobox.ConfService2;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.broadcast.ZmConfBroadCastReceiver;
import com.belrozo.videobox.broadcast.model.BroadcastMessage;
import com.belrozo.videobox.broadcast.model.conf.ConfIdEvent;
import com.belrozo.videobox.broadcast.model.pt.ConfStatusEvent;
import com.belrozo.videobox.broadcast.model.pt.LoginStateEvent;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.ptapp.PTUserProfile;

import java.util.concurrent.TimeoutException;

import us.zoom.androidlib.util.ZMLog;

/**
 * 调用浮层方法的IPC工具类
 *
 * - 方法前需对{@code VideoBoxApplication.getInstance()} 做空检测
 * - 调用时需捕获{@link RemoteException} 和 {@link ZMIllegalStateException}
 */
public final class ConfIpcHelper {
    /**
     * Tag passed to every ZMLog call in this class.
     */
    public static final String TAG = "ConfIPCHelper";

    // IPC 超时时抛出的 IllegalStateException 的消息
    public static final String ipcTimeoutMessage = "IPC_TIME_OUT_EXCEPTION in ipc call";
    public static final int IPC_TIMEOUT_MS = 300;

    public static ConfIpcHelper instance;

    // 单例
    public static synchronized ConfIpcHelper getInstance() {
        // The check and the creation both run inside a synchronized method, so two threads making
        // the first call at the same time still get one shared instance.
        if (instance == null) {
            instance = new ConfIpcHelper();
        }
        return instance;
    }

    /**
     * 查询当前是不是会议主持人
     *
     * @return 当前是不是会议主持人
     * @throws TimeoutException            超时异常
     * @throws ZMIllegalStateException     应用或会议服务为空
     * @throws RemoteException             远程异常
     * @see ConfService2
     */
    public static boolean isCurrentMeetingHost() throws RemoteException, ZMIllegalStateException, TimeoutException {
        // A missing application throws instead of returning false, so callers can tell "not host"
        // apart from "could not ask".
        VideoBoxApplication videoBoxApplication = VideoBoxApplication.getInstance();

        if (videoBoxApplication == null) {
            throw new ZMIllegalStateException("VideoBoxApplication is null");
        }

        // The service is looked up again on every call instead of being kept in a field, so each
        // call sees whatever the application holds at that moment.
        ConfService2 confService = videoBoxApplication.getConfService();
        if (confService == null) {
            ZMLog.e(TAG, "isCurrentMeetingHost failed for IConfService is null");
            throw new ZMIllegalStateException("IConfService is null");
        }

        try {
            return confService.isCurrentMeetingHost();

        } catch (IllegalStateException ex) {
            // Only an exact match of the message is mapped to TimeoutException. Calling equals on
            // the constant keeps a null message from causing a NullPointerException, and such an
            // exception is rethrown as is.
            if (ipcTimeoutMessage.equals(ex.getMessage())) {
                throw new TimeoutException("IPC Time out");
            }
            //其他的错误原样上抛
            throw ex;
        }
    }

    /**
     * 尝试 主持人接管麦克风
     *
     * @return 是否成功
     * @throws TimeoutException            超时异常
     * @throws ZMIllegalStateException     应用或会议服务为空
     * @throws RemoteException             远程异常
     * @see ConfService2
     */
    public static boolean tryRetrieveConfMicrophone() throws RemoteException, ZMIllegalStateException, TimeoutException {
        // Uses the same null checks and timeout mapping as isCurrentMeetingHost. The result is
        // whatever the service reports for the takeover attempt.
        VideoBoxApplication videoBoxApplication = VideoBoxApplication.getInstance();

        if (videoBoxApplication == null) {
            throw new ZMIllegalStateException("VideoBoxApplication is null");
        }

        ConfService2 confService = videoBoxApplication.getConfService();
        if (confService == null) {
            ZMLog.e(TAG, "tryRetrieveConfMicrophone failed for IConfService is null");
            throw new ZMIllegalStateException("IConfService is null");
        }

        try {
            return confService.tryRetrieveConfMicrophone();

        } catch (IllegalStateException ex) {
           if (ipcTimeoutMessage.equals(ex.getMessage())) {
                throw new TimeoutException("IPC Time out");
            }
            //其他的错误原样上抛
            throw ex;
        }
    }

    /**
     * 广播 Web 登录状态
     *
     * - 方法无返回值
     */
    public static void broadcastWebSignInState() {
        // The URL is read whether or not a web sign-in is active, so the event carries it in both
        // cases.
        String webServiceUrl = PTApp.getInstance().getUrlAction();

        // Stays empty when not signed in or when no profile is returned, and the event is sent
        // with that value.
        String userName = "";

        if (PTApp.getInstance().isWebSignedOn()) {
            PTUserProfile ptUserProfile = PTApp.getInstance().getCurrentUserProfile();
            if (ptUserProfile != null) {
               userName = ptUserProfile.getUserName();
            }
        }

        // The signed-in flag is read again here instead of reusing the earlier result. The event
        // is sent under code 8.
        LoginStateEvent event = new LoginStateEvent(PTApp.getInstance().isWebSignedOn(), webServiceUrl, userName);
        ZmConfBroadCastReceiver.sendBroadcast(VideoBoxApplication.getNonNullInstance(),
                                  new BroadcastMessage(8,
                                                                    event));

    }

    /**
     * @return 浮层界面是否处于前台显示
     */
    public static boolean isInFront(){
        // Unlike the other wrappers, this method turns a missing application, a missing service or
        // a RemoteException into false, so callers cannot tell "not in front" from "unknown". An
        // IllegalStateException from the service is not caught and reaches the caller.
        VideoBoxApplication app = VideoBoxApplication.getInstance();

        if (app == null) {
            return false;
        }
        ConfService2 confService = app.getConfService();
        if (confService == null) {
            ZMLog.e(TAG, "isInFront confService is null");
            return false;
        }

        boolean isInFront = false;
        try {
            isInFront = confService.isInFront();
        } catch (RemoteException e) {
            ZMLog.e(TAG, e, "isInFront failed");
        }
        return isInFront;
    }


    /**
     * 关闭浮层内部的语音
     *
     * @return 方法是否成功
     *
     * @throws TimeoutException            超时
     * @throws ZMIllegalStateException     应用或会议服务为空
     * @throws RemoteException             远程异常
     * @see ConfService2
     */
    public static boolean disableConfAudio() throws RemoteException, ZMIllegalStateException, TimeoutException {
        // Same checks and timeout mapping as the other boolean wrappers. The returned flag is the
        // service's own result.
        VideoBoxApplication videoBoxApplication = VideoBoxApplication.getInstance();

        if (videoBoxApplication == null) {
            throw new ZMIllegalStateException("VideoBoxApplication is null");
        }

        ConfService2 confService = videoBoxApplication.getConfService();
        if (confService == null) {
            ZMLog.e(TAG, "disableConfAudio failed for IConfService is null");
            throw new ZMIllegalStateException("IConfService is null");
        }

        try {
            return confService.disableConfAudio();

        } catch (IllegalStateException ex) {
            if (ipcTimeoutMessage.equals(ex.getMessage())) {
                throw new TimeoutException("IPC Time out");
            }
            //其他的错误原样上抛
            throw ex;
        }
    }

    /**
     * Passes loginMode to the service unchanged and returns its result. It keeps the same null
     * checks and timeout-to-TimeoutException mapping as the other boolean wrappers.
     */
    public static boolean notifyPTStartLogin(String loginMode) throws RemoteException, ZMIllegalStateException, TimeoutException {
        VideoBoxApplication videoBoxApplication = VideoBoxApplication.getInstance();

        if (videoBoxApplication == null) {
            throw new ZMIllegalStateException("VideoBoxApplication is null");
        }

        ConfService2 confService = videoBoxApplication.getConfService();
        if (confService == null) {
            ZMLog.e(TAG, "notifyPTStartLogin failed for IConfService is null");
            throw new ZMIllegalStateException("notifyPTStartLogin is null");
        }

        try {
            return confService.notifyPTStartLogin(loginMode);

        } catch (IllegalStateException ex) {
            if (ipcTimeoutMessage.equals(ex.getMessage())) {
                throw new TimeoutException("IPC Time out");
            }
            //其他的错误原样上抛
            throw ex;
        }
    }

    /**
     * 广播浮层的会议状态
     */
    public static void broadcastMeetingStatus(int meetingStatus, long liveTranscodingLiveId,
                                                                   boolean useLiveTranscoding) {
        // The three values are passed through without checks and sent under code 5.
        ConfStatusEvent statusEvent = new ConfStatusEvent(meetingStatus, liveTranscodingLiveId, useLiveTranscoding);
        ZmConfBroadCastReceiver.sendBroadcast(VideoBoxApplication.getNonNullInstance(),
                                                          new BroadcastMessage(5,
                                                                                            statusEvent));
    }

    /**
     * 广播用浮层的会ID
     *
     * - 方法无返回值
     */
    public static void broadcastConfId(long confId) {
        // The id is sent under code 6 without any validation.
        ConfIdEvent confIdEvent = new ConfIdEvent(confId);

        ZmConfBroadCastReceiver.sendBroadcast(VideoBoxApplication.getNonNullInstance(),
                                                          new BroadcastMessage(6,
                                                                                             confIdEvent));
    }


    /**
     * 发送消息到浮层
     *
     * - 方法无返回结果
     */
    public static void sendMessage(byte[] byRequestSerialized) throws RemoteException, ZMIllegalStateException {

        // Unlike the boolean wrappers, this method does not catch IllegalStateException. One
        // carrying ipcTimeoutMessage therefore reaches the caller as it is and does not become a
        // TimeoutException.
        VideoBoxApplication videoBoxApplication = VideoBoxApplication.getInstance();
        if (videoBoxApplication == null) {
            throw new ZMIllegalStateException("VideoBoxApplication is null");
        }

        ConfService2 ptService = videoBoxApplication.getConfService();
        if (ptService == null) {
            ZMLog.e(TAG, "sendMessage ptService is null");
            throw new ZMIllegalStateException("IConfService is null");
        }

        try {
            ptService.sendMessage(byRequestSerialized);

        } catch (RemoteException ex) {
            // 如果发现有错误，那么直接原样上抛
            ZMLog.e(TAG, ex, "sendMessage failed");
            throw ex;
        }
    }


    /**
     * 通知浮层 onAlertWhenAvailable
     *
     * @return 方法是否成功
     * @throws TimeoutException            超时
     * @throws ZMIllegalStateException     应用或会议服务为空
     * @throws RemoteException             远程异常
     * @see ConfService2
     */
    public static boolean onAlertWhenAvailable(String callerUniqueId, String callerId, String calleeId,
                                            boolean bWithoutCallback , String requestJSON)
                                            throws RemoteException, ZMIllegalStateException, TimeoutException {

        // All five arguments, including the JSON string, are forwarded unchanged. No parsing or
        // validation happens on this side.
        VideoBoxApplication videoBoxApplication = VideoBoxApplication.getInstance();

        if (videoBoxApplication == null) {
            throw new ZMIllegalStateException("VideoBoxApplication is null");
        }

        ConfService2 confService = videoBoxApplication.getConfService();
        if (confService == null) {
            ZMLog.e(TAG, "onAlertWhenAvailable failed for IConfService is null");
            throw new ZMIllegalStateException("IConfService is null");
        }

        try {
            return confService.onAlertWhenAvailable(callerUniqueId, callerId, calleeId, bWithoutCallback, requestJSON);

        } catch (IllegalStateException ex) {
            // A timeout is reported as TimeoutException, and every other IllegalStateException
            // keeps its original type and message.
            if (ipcTimeoutMessage.equals(ex.getMessage())) {
                throw new TimeoutException("IPC Time out");
            }
            //其他的错误原样上抛
            throw ex;
        }
    }

}

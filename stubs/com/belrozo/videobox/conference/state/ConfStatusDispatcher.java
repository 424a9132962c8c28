// Plain stand-in for the native meeting engine's ConfStatusDispatcher (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.conference.state;

import com.belrozo.videobox.conference.model.event.CmdResult;

public class ConfStatusDispatcher {
    private static final ConfStatusDispatcher INSTANCE = new ConfStatusDispatcher();

    public static ConfStatusDispatcher getInstance() { return INSTANCE; }

    public boolean isSwitchAudioDisabled() { return false; }

    public boolean isCameraSwitchBlocked() { return false; }

    public boolean isInterrupted() { return false; }

    public static void onUserStatusChanged(int cmd, long userId, int flag) {
    }

    public void onUserEvent(int eventType, long userId) {
    }

    public void onLaunchConfParamReady() {
    }

    public boolean interceptPTAskToLeave(int i) { return false; }

    public void onPTAskToLeave(int i) {
    }

    public void onConfirmMeetingReceived() {
    }

    public static void onConfStatusChanged(int i) {
    }

    public void preProcessConfCmdStatus(CmdResult cmdResult) {
    }

    public void postProcessConfCmdStatus(CmdResult cmdResult) {
    }
}

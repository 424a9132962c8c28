// Plain stand-in for the native meeting engine's SDKMeetingEventSinkUI (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp;

public class SDKMeetingEventSinkUI {
    public interface ISDKMeetingEventSinkUIListener {
    }

    public static class SimpleSDKMeetingEventSinkUIListener implements ISDKMeetingEventSinkUIListener {
        public void onCustomizedUISubscribeFailNotification(int NotifyFailType, int failPeriod, long userId) {
        }

        public void onAllowDisallowStartVideoNotification(boolean b) {
        }

        public void onAttendeeCanTalkStatusChanged(long userId, boolean isAlowed, boolean needPopDlg) {
        }
    }

    private static final SDKMeetingEventSinkUI INSTANCE = new SDKMeetingEventSinkUI();

    public static SDKMeetingEventSinkUI getInstance() { return INSTANCE; }

    public void addListener(SDKMeetingEventSinkUI.ISDKMeetingEventSinkUIListener subscribeFailListener) {
    }

    public void removeListener(SDKMeetingEventSinkUI.ISDKMeetingEventSinkUIListener subscribeFailListener) {
    }
}
